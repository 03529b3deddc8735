/*
 * Shows the theme-six home screen after setting two shared utils values: the back condition to its
 * Screen route and the back handler to a fixed string. Both run on every composition, before the
 * screen is drawn.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.themesixhomeScreen
import com.velrovan.messianicbible.view.utils

/**
 * @param mainActivity MainActivity instance for access to activity-level functions
 * @param navController NavHostController for navigation within the app
 */
internal class ThemeSixHomeDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {


        utils.setScreenBackCondition(Screen.themesixhomeScreen.route)
        // This literal is not derived from Screen.themesixhomeScreen.route, so a route rename does
        // not change it.
        utils.setScreenBackHandler("themeSixHomeScreen")

        themesixhomeScreen(
            mainActivity = mainActivity,
            navController = navController
        )


    }
}
