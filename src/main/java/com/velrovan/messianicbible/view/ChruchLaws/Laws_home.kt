package com.velrovan.messianicbible.view.ChruchLaws

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun Laws_home(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Church Laws")
}
