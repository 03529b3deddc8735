package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun LevelScreen(navController: NavHostController, mainActivity: MainActivity, heading: String, subcatid: String, catname: String, catid: String) {
    Placeholder("Levels")
}
