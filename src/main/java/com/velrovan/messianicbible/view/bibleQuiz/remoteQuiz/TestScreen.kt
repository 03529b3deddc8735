package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun TestScreen(navController: NavHostController, mainActivity: MainActivity, heading: String, subcat: String, level: String, catname: String, catid: String) {
    Placeholder("Test")
}
