/*
 * Serves the local quiz difficulty choice as a navigation destination, reading the category name
 * and id from the back stack entry's arguments and handing them, with the activity and controller,
 * to DifficultSelect.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens.DifficultSelect
import com.velrovan.messianicbible.view.utils

class DifficultyRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Runs on every recomposition, before the arguments are read, and passes "LevelScreen",
        // the same value LevelRoute uses.
        utils.setScreenBackCondition("LevelScreen")
        // A missing key or absent argument bundle becomes the text "null", not a Kotlin null,
        // because toString is called on the nullable result.
        val catNameDiff = backStackEntry.arguments?.getString("catname").toString()
        val catIdDiff = backStackEntry.arguments?.getString("catid").toString()
        DifficultSelect(
            mainActivity, navController, catNameDiff, catIdDiff
        )
    }
}
