package com.velrovan.messianicbible.view.readingplans

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Reading Plan")
}
