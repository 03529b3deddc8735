package com.velrovan.messianicbible.view.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, category_name1: String?) {
    Placeholder("Video")
}
