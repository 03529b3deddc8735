/*
 * Serves the local quiz test screen as a navigation destination; unlike the remote quiz routes it
 * sets no back condition and only reads five string arguments and hands them to quizTestScreen.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens.quizTestScreen

class LocalQuizTestRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val catNameTestQuiz = backStackEntry.arguments?.getString("catname").toString()
        val difficultyTestQuiz = backStackEntry.arguments?.getString("difficult").toString()
        val catIdTestQuiz = backStackEntry.arguments?.getString("catid").toString()
        val levelTestQuiz = backStackEntry.arguments?.getString("level").toString()
        // The timer is read and passed on as a string; no parsing happens here, and a missing
        // value becomes "null".
        val timeTestQuiz = backStackEntry.arguments?.getString("timer").toString()
        // Difficulty goes before the category name, the reverse of the order they are read; since
        // all are Strings a swap would still compile, so positions must match quizTestScreen's
        // parameters.
        quizTestScreen(
            navController,
            mainActivity,
            difficultyTestQuiz,
            catNameTestQuiz,
            catIdTestQuiz,
            levelTestQuiz,
            timeTestQuiz
        )
    }
}
