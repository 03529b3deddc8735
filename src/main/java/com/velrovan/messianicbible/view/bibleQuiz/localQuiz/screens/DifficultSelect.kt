package com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun DifficultSelect(mainActivity: MainActivity, navController: NavHostController, catname: String, catid: String) {
    Placeholder("Difficulty")
}
