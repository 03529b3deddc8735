/*
 * Shows the onboarding screen after writing two pieces of shared utils state: the onboarding route
 * as the reading-plan screen, and a fixed "SplashScreen" back condition. Both setters run on every
 * composition, before the screen is drawn.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.onboarding
import com.velrovan.messianicbible.view.utils

internal class OnboardingDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // Set up the onboarding screen
        // -----------------------------------------------------------------
        // 1. Screen Handling Logic
        // -----------------------------------------------------------------
        utils.setReadingplanScreenHandler(Screen.onboard.route)
        // Unlike the route-based values set elsewhere, this is a literal string, so renaming a
        // Screen route leaves it unchanged.
        utils.setScreenBackCondition("SplashScreen")
        // Display the onboarding screen
        onboarding(
            navController,
            mainActivity = mainActivity
        )
    }
}
