package com.velrovan.messianicbible.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Church")
}
