package com.velrovan.messianicbible.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("App Activity")
}
