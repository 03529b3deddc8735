/*
 * Lists the videos for a category. After setting its route and back tag in utils, the destination
 * passes "category_id" and "category_name" from the back-stack entry to video_show.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.utils
import com.velrovan.messianicbible.view.video.video_show

internal class VideoShowDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videoshow.route)
        utils.setScreenBackCondition("videoshow")
        // The bundle is asserted non-null for each argument, so navigating here without arguments
        // throws. An absent key only passes null on to video_show.
        video_show(
            navController,
            mainActivity,
            backStackEntry.arguments!!.getString("category_id"),
            backStackEntry.arguments!!.getString("category_name")
        )
    }
}
