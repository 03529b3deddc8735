package com.velrovan.messianicbible.view.readingplans

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Search Plans")
}

fun readingplansearchScreenLambda1(): @Composable () -> Unit = {}
