/*
 * Renders the about-us screen as a navigation destination. On each composition it first gives
 * utils the route and a back-condition tag, then draws AboutUs with the shared controller and
 * activity.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.AboutUs
import com.velrovan.messianicbible.view.utils

internal class AboutUsDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Both utils calls run on every recomposition of this destination, always before AboutUs
        // is composed.
        utils.setReadingplanScreenHandler(Screen.AboutUs.route)
        utils.setScreenBackCondition("AboutUsScreen")

        AboutUs(navController,mainActivity)
    }
}
