/*
 * Video category destination that stores its route and back tag in utils, then composes
 * videocategory with the controller and activity. It reads nothing from the back-stack entry.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.utils
import com.velrovan.messianicbible.view.video.videocategory

internal class VideoCategoryDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videocategory.route)
        // As in the other destinations, the back tag is a fixed literal, here "videocategory",
        // kept separate from the route constant.
        utils.setScreenBackCondition("videocategory")
        videocategory(navController, mainActivity)
    }
}
