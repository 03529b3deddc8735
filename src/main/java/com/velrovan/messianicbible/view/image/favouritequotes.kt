package com.velrovan.messianicbible.view.image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {
    Placeholder("Favourite Images")
}
