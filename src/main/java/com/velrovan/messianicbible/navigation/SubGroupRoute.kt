/*
 * Serves the remote quiz sub-group list as a navigation destination, setting the back condition to
 * "SubGroupScreen" and passing the heading and category id from the route arguments to
 * sub_grp_screen.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.sub_grp_screen
import com.velrovan.messianicbible.view.utils

class SubGroupRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("SubGroupScreen")
        val headingSubGrp = backStackEntry.arguments?.getString("heading").toString()
        // Read from the "catid" key; an absent value turns into the text "null".
        val cateIdSubGrp = backStackEntry.arguments?.getString("catid").toString()
        sub_grp_screen(navController, mainActivity, headingSubGrp, cateIdSubGrp)
    }
}
