/*
 * Shows one miracle prayer in detail. The destination registers its route and back tag with utils,
 * reads the "index" argument as text and passes it, with the activity and controller, to
 * MiraclePrayersDetailed.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.miraclePrayer.MiraclePrayersDetailed
import com.velrovan.messianicbible.view.utils

internal class MiraclePrayerDescriptionDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.description.route)
        utils.setScreenBackCondition("miracleprayerdescription")

        // If the bundle or the "index" key is absent, the ?. chain yields the string "null"
        // instead of throwing, so MiraclePrayersDetailed always receives a non-null String.
        val index = backStackEntry.arguments?.getString("index").toString()
        MiraclePrayersDetailed(mainActivity, navController, index)
    }
}
