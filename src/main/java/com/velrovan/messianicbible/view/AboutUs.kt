package com.velrovan.messianicbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) {
    Placeholder("About Us")
}
