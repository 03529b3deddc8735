package com.velrovan.messianicbible.view.ChruchLaws

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun fav_Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Favourite Laws")
}
