package com.velrovan.messianicbible.view.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    Placeholder("Videos")
}
