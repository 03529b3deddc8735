package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity

/** The question of the day with its answer. */
@Composable
fun NotificationViewScreen(navController: NavHostController, mainActivity: MainActivity) =
    QuizQuestionPage(navController, "Question of the Day", "quiz_questions?daily=1")
