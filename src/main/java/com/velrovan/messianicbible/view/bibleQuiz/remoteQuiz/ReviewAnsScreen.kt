package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun ReviewAnsScreen(navController: NavHostController, mainActivity: MainActivity, subcat: String, heading: String, level: String, catname: String, catid: String) {
    Placeholder("Review")
}
