/*
 * Serves the remote quiz group list as a navigation destination: it passes "GroupScreen" to utils,
 * then reads the category id and heading from the route arguments and hands them to GroupScreen.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.GroupScreen
import com.velrovan.messianicbible.view.utils

/**
 * The constructor takes the controller before the activity, the reverse of the alarm and
 * difficulty routes, so positional construction must follow this order.
 */
class GroupRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("GroupScreen")
        // An absent argument arrives as the text "null".
        val catIdGrp = backStackEntry.arguments?.getString("catid").toString()
        val headingGrp = backStackEntry.arguments?.getString("heading").toString()
        GroupScreen(navController, mainActivity, catIdGrp, headingGrp)
    }
}
