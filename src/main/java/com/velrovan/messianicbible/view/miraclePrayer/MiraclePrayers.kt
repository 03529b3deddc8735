package com.velrovan.messianicbible.view.miraclePrayer

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Miracle Prayers")
}
