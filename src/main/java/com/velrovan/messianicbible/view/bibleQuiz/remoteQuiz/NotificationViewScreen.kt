package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun NotificationViewScreen(navController: NavHostController, mainActivity: MainActivity) {
    Placeholder("Question of the Day")
}
