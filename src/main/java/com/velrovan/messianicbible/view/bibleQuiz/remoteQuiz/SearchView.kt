/*
 * Shows every question a server path returns, with its options and answer revealed and a pin
 * button under each. SearchView, PinnedQuesDesc and NotificationViewScreen differ only in the
 * heading and path they pass.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*

/** The questions of [path] with their answers, each with its pin. */
@Composable
internal fun QuizQuestionPage(navController: NavHostController, heading: String, path: String) = AppScreen(heading, navController) {
    RemoteList<QuizQuestion>(path, SearchViewTryAgainLabel) { list ->
        LazyColumn {
            // Each question adds two items, its column and a 15dp gap. A null choice with reveal
            // on hides the "Your answer" line and makes the options unclickable.
            list.forEach { q ->
                item { Column { QuizQuestionView(q, null, true); FavouriteButton("quiz_pin", q.id, q.question, q, barColor) } }
                // Follows every question, the last one too.
                item(content = SearchViewItemGap)
            }
        }
    }
}

/** A question found by the search, with its answer. */
@Composable
fun SearchView(navController: NavHostController, mainActivity: MainActivity, quizid: String, heading: String) =
    QuizQuestionPage(navController, heading, "quiz_questions?id=$quizid")
