/*
 * Reads an index from the back-stack entry and renders the favourite quotes screen with it, after
 * setting two values in utils.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.image.favouritequotes
import com.velrovan.messianicbible.view.utils

internal class FavouriteQuotesDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.fav.route)
        utils.setScreenBackCondition("FavScreen")
        // Throws if the entry has no arguments bundle, and a missing "index" key becomes the text
        // "null" through toString.
        val index = entry.arguments!!.getString("index").toString()
        favouritequotes(navController, mainActivity, index)
    }
}
