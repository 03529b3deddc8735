/*
 * Feedback navigation destination that records its route and back tag with utils, then shows
 * feedback with the caller's screen name read from the back-stack arguments.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.feedback
import com.velrovan.messianicbible.view.utils

internal class FeedbackDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.feedback.route)
        utils.setScreenBackCondition("FeedbackScreen")

        // A missing arguments bundle throws here. A missing "screenName" key still yields the text
        // "null", because toString on a null String returns "null".
        feedback(navController, mainActivity, backStackEntry.arguments!!.getString("screenName").toString())
    }
}
