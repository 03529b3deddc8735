/*
 * Plays a video. The destination registers its route and back tag with utils, then hands
 * videoplaydemo the activity, the controller and two back-stack arguments, "index" and
 * "category_name1".
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.utils
import com.velrovan.messianicbible.view.video.videoplaydemo

internal class VideoPlayDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videoplay.route)
        utils.setScreenBackCondition("videoplay")

        // Both arguments pass through as nullable Strings without toString, so a missing key
        // arrives as null. Only a missing bundle throws, through the non-null assertion.
        videoplaydemo(
            mainActivity,
            navController,
            backStackEntry.arguments!!.getString("index"),
            backStackEntry.arguments!!.getString("category_name1"),
        )
    }
}
