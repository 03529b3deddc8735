package com.velrovan.messianicbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Sign In")
}
