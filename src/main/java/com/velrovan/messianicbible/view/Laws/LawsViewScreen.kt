package com.velrovan.messianicbible.view.Laws

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Law")
}
