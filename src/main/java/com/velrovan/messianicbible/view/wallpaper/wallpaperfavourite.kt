package com.velrovan.messianicbible.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {
    Placeholder("Wallpapers")
}
