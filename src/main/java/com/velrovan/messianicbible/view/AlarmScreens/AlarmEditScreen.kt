package com.velrovan.messianicbible.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Edit Alarm")
}
