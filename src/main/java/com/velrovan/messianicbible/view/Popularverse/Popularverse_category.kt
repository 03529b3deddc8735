package com.velrovan.messianicbible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun Popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Popular Verses")
}
