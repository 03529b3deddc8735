package com.velrovan.messianicbible.view.prayerbook

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun MassReading(navController: NavHostController, mainActivity: MainActivity) {
    Placeholder("Mass Reading")
}
