/*
 * Reviews a finished remote test. The level's questions are fetched again and paired by position
 * with the answers kept under "quiz_result".
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.RemoteList

/** Each question of the test taken, with the answer chosen and the right one. */
@Composable
fun ReviewAnsScreen(navController: NavHostController, mainActivity: MainActivity, subcat: String, heading: String, level: String, catname: String, catid: String) {
    // The id matches the one keepResult builds from the prefix "r$subcat-" plus the level; for
    // example, subcat 7 and level 2 give "r7-2". With nothing kept, no score line appears and
    // every answer shows as none.
    val result = keptResult(LocalContext.current, "quiz_result", "r$subcat-$level")
    AppScreen("Review: $heading level $level", navController) {
        // Answers are matched by index, so the server must return the questions in the order the
        // test used.
        RemoteList<QuizQuestion>("quiz_questions?subcat=$subcat&level=$level") { ResultView(it, result) }
    }
}
