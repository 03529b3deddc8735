/*
 * Runs one timed local quiz level: the questions matching the category, difficulty and level, the
 * answers collected in chosen, and a countdown that ticks once a second. Submitting through
 * QuizRun or the clock reaching zero calls finish. There keepResult stores the result under kind
 * "localquiz_result" and returns the score, and a non-null score hides the timer.
 */
package com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.*
import kotlinx.coroutines.delay

/** The test ends when it is submitted or its time runs out. */
fun testEnded(secondsLeft: Int, submitted: Boolean) = submitted || secondsLeft <= 0

/** The level's questions against the clock ([timer] seconds); the score at the end, kept. */
@Composable
fun quizTestScreen(navController: NavHostController, mainActivity: MainActivity, difficult: String, catname: String, catid: String, level: String, timer: String) {
    val context = LocalContext.current
    val qs = remember { localQuestions(context, catid).filter { it.difficult == difficult && it.level == level } }
    val chosen = remember { mutableStateMapOf<Int, String>() }
    // rememberSaveable keeps the count across configuration changes; a non-numeric timer falls
    // back to 60 seconds.
    var left by rememberSaveable { mutableIntStateOf(timer.toIntOrNull() ?: 60) }
    var score by rememberSaveable { mutableStateOf<Int?>(null) }
    val title = "$catname $difficult level $level"
    // The same route is given to keepResult with the result and is opened by the View answers
    // button.
    val route = Screen.recentViewDetails.withArgs(catname, difficult, catid, level)
    val finish = { score = keepResult(context, "localquiz_result", "l$catid-$difficult-", level, title, route, qs, chosen) }
    LaunchedEffect(Unit) {
        // e.g. a timer of 100 stops after 100 ticks, or after the tick in progress once a submit
        // sets score.
        while (!testEnded(left, score != null)) { delay(1000); left-- }
        // Skipped when a submit has already set score, so a test is never scored twice.
        if (score == null) finish()
    }
    AppScreen(title, navController) {
        if (score == null) QuizHeader("Time left: $left s")
        QuizRun(qs, chosen, score, finish) {
            QuizButton("View answers") { navController.navigate(route) }
            QuizButton("Back to levels") { navController.popBackStack() }
        }
    }
}
