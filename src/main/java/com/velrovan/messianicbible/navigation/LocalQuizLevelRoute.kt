/*
 * Navigation entry for the local quiz level list: it sets the back condition tag "LevelScreen",
 * reads the category name, id and difficulty strings from the back-stack arguments, and passes
 * them to LocalQuizLevelScreen.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens.LocalQuizLevelScreen
import com.velrovan.messianicbible.view.utils

@Composable
fun LocalQuizLevelRoute(
    mainActivity: MainActivity,
    navController: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    utils.setScreenBackCondition("LevelScreen")
    // With ?. a missing arguments bundle or key does not throw, and toString() on the null result
    // yields the text "null", so the screen then receives "null".
    var catname = backStackEntry.arguments?.getString("catname").toString()
    var catid = backStackEntry.arguments?.getString("catid").toString()
    var cattype = backStackEntry.arguments?.getString("difficult").toString()
    // The "difficult" argument travels on as cattype, and catid is passed before catname.
    LocalQuizLevelScreen(mainActivity, navController, catid, catname, cattype)
}
