package com.velrovan.messianicbible.view.readingplans

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun ActivePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Active Plans")
}

/** The active plan's image address. */
var planImage: String = ""
