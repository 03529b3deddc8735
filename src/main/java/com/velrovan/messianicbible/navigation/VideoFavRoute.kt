/*
 * Serves the favourite video player as a navigation destination; on every recomposition it passes
 * its own route string and a "videofavScreen" back condition to utils before composing
 * favvideoplaydemo.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.utils
import com.velrovan.messianicbible.view.video.favvideoplaydemo

class VideoFavRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Takes the route from Screen.videofav instead of a literal, so it stays equal to the
        // route this destination is registered under if that constant changes.
        utils.setReadingplanScreenHandler(Screen.videofav.route)
        utils.setScreenBackCondition("videofavScreen")
        favvideoplaydemo(mainActivity, navController)
    }
}
