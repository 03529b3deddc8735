package com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun LocalQuizLevelScreen(mainActivity: MainActivity, navController: NavHostController, catid: String, catname: String, difficult: String) {
    Placeholder("Levels")
}
