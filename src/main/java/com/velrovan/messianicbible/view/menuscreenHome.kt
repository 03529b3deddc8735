package com.velrovan.messianicbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, strDemourl: MutableState<String>) {
    Placeholder("Menu")
}

private var demoUrl = ""
private var oneTimeCall = false

fun setDemourl(url: String) { demoUrl = url }

fun setOneTimeCall(called: Boolean) { oneTimeCall = called }
