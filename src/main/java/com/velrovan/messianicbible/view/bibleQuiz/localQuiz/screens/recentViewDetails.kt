/*
 * Shows one kept local quiz result: the local questions of category catid, narrowed to one
 * difficulty and level, are paired by position with the answers saved under id
 * "l<catid>-<difficulty>-<level>", and a pin button follows each question.
 */
package com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.ResultView
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.keptResult

/** A kept result with its answers; each question can be pinned. */
@Composable
fun recentViewDetails(navController: NavHostController, mainActivity: MainActivity, difficult: String, catname: String, catid: String, level: String) {
    val context = LocalContext.current
    AppScreen("$catname $difficult level $level", navController) {
        // With no kept result, ResultView shows no score line, and each question reads "Your
        // answer: none" because the missing answer becomes an empty string.
        ResultView(localQuestions(context, catid).filter { it.difficult == difficult && it.level == level }, keptResult(context, "localquiz_result", "l$catid-$difficult-$level")) {
            FavouriteButton("localquiz_pin", it.id, it.question, catname, barColor)
        }
    }
}
