/*
 * Splash destination that, on each composition, sets its route and back tag in utils and then runs
 * AnimationScreen, passing it the controller and activity.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.splashscreens.AnimationScreen
import com.velrovan.messianicbible.view.utils

internal class SplashDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The route and tag are set before AnimationScreen composes, so utils already holds the
        // splash values while it draws.
        utils.setReadingplanScreenHandler(Screen.splash.route)
        utils.setScreenBackCondition("SplashScreen")
        AnimationScreen(navController,mainActivity)
    }
}
