/*
 * Serves the remote quiz test screen as a navigation destination: it sets the back condition to
 * "TestScreen", reads five string arguments from the back stack entry and forwards them, with the
 * controller and activity, to TestScreen.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.TestScreen
import com.velrovan.messianicbible.view.utils

class TestRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("TestScreen")
        val testHeading = backStackEntry.arguments?.getString("heading").toString()
        // The key here is "subcat", not the "subcatid" that LevelRoute reads; each key must match
        // a placeholder in this destination's route, otherwise the value is "null".
        val subcat = backStackEntry.arguments?.getString("subcat").toString()
        val testLevel = backStackEntry.arguments?.getString("level").toString()
        val catNameTest = backStackEntry.arguments?.getString("catname").toString()
        val catIdTest = backStackEntry.arguments?.getString("catid").toString()
        // All five values are Strings, so a reordered call still compiles; the order must match
        // TestScreen's parameters.
        TestScreen(
            navController,
            mainActivity,
            testHeading,
            subcat,
            testLevel,
            catNameTest,
            catIdTest
        )
    }
}
