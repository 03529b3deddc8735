/*
 * Serves the remote quiz level list as a navigation destination: after setting the back condition
 * to "LevelScreen" it reads four string arguments (heading, sub-category id, category name,
 * category id) from the back stack entry and forwards them positionally to LevelScreen.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.LevelScreen
import com.velrovan.messianicbible.view.utils

class LevelRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("LevelScreen")
        val headingName = backStackEntry.arguments?.getString("heading").toString()
        val subCatIdGroup = backStackEntry.arguments?.getString("subcatid").toString()
        // The "catname" value is held as subCatNameLevel; the key, not the local name, decides
        // which value reaches the screen.
        val subCatNameLevel = backStackEntry.arguments?.getString("catname").toString()
        val catIdLvl = backStackEntry.arguments?.getString("catid").toString()
        // Every forwarded argument is a String, so swapping two of them still compiles; the
        // positions must match LevelScreen's parameters.
        LevelScreen(
            navController,
            mainActivity,
            headingName,
            subCatIdGroup,
            subCatNameLevel,
            catIdLvl
        )
    }
}
