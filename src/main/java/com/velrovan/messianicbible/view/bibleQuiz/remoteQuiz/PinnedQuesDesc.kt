package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun PinnedQuesDesc(navController: NavHostController, mainActivity: MainActivity, quizid: String, heading: String) {
    Placeholder("Pinned Question")
}
