package com.velrovan.messianicbible.view.versecompare

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Compare")
}
