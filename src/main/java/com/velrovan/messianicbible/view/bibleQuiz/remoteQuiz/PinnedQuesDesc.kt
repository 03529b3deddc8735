package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity

/** A pinned question with its answer; its pin unpins it. */
@Composable
fun PinnedQuesDesc(navController: NavHostController, mainActivity: MainActivity, quizid: String, heading: String) =
    QuizQuestionPage(navController, heading, "quiz_questions?id=$quizid")
