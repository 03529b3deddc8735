/*
 * Finds a pinned question by id across all bundled categories and shows it with QuizQuestionView.
 * It also shows a FavouriteButton of kind "localquiz_pin" that keeps the category name with the
 * question.
 */
package com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.QuizQuestionView

/** A pinned question with its answer; its pin unpins it. */
@Composable
fun pinnedQuestionDetailsScreen(navController: NavHostController, mainActivity: MainActivity, catname: String, questionId: String) {
    // An id found in no category leaves q null and the page empty.
    val q = localCategories(LocalContext.current).flatMap { it.questions }.find { it.id == questionId }
    AppScreen(catname, navController) {
        q?.let { QuizQuestionView(it, null, true); FavouriteButton("localquiz_pin", it.id, it.question, catname, barColor) }
    }
}
