/*
 * Wallpaper favourites destination that records its route and back tag with utils, then composes
 * wallpaperfavourite with the controller, the activity and the "index" argument as text.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.utils
import com.velrovan.messianicbible.view.wallpaper.wallpaperfavourite

internal class WallpaperFavouriteDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.wallapaperfav.route)
        utils.setScreenBackCondition("wallapaperfavScreen")

        // The "index" value goes through toString, so an absent key becomes the text "null", while
        // a missing arguments bundle throws at the assertion.
        wallpaperfavourite(
            navController,
            mainActivity,
            backStackEntry.arguments!!.getString("index").toString()
        )
    }
}
