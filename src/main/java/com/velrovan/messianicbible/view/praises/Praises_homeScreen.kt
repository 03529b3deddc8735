package com.velrovan.messianicbible.view.praises

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Praises")
}
