package com.velrovan.messianicbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController, typeofscreen: String) {
    Placeholder("Talk to Support")
}
