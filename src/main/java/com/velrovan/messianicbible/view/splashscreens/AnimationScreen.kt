package com.velrovan.messianicbible.view.splashscreens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    Placeholder("Messianic Bible")
}
