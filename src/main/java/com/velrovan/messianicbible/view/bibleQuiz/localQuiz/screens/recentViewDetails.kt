package com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun recentViewDetails(navController: NavHostController, mainActivity: MainActivity, difficult: String, catname: String, catid: String, level: String) {
    Placeholder("Result")
}
