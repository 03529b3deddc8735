package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.readingplans.completedPlans
import com.velrovan.messianicbible.view.utils

/**
 * @param mainActivity MainActivity instance for access to activity-level functions
 * @param navController NavHostController for navigation within the app
 */
internal class CompletedPlansDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Records the completed plans route in all four utils handlers before completedPlans composes.
     * These calls run on every recomposition.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {


        // Navigate to the Completed Plans screen
        // -----------------------------------------------------------------
        // 1. Screen Handling Logic
        // -----------------------------------------------------------------
        utils.setReadingplanScreenHandler(Screen.completedPlans.route)
        // Each setter gets Screen.completedPlans.route, and the order matches the active plan
        // destination.
        utils.setVersereadscreenvalue(Screen.completedPlans.route)
        // This call and the next complete the same set of four handlers.
        utils.setScreenHandling_variableForReadingPlans(Screen.completedPlans.route)
        // The search back handler also points at this route.
        utils.setReadingplan_search_screen_backHandler(Screen.completedPlans.route)
        // Display the Completed Plans screen
        completedPlans(
            mainActivity = mainActivity,
            navController = navController
        )

    }
}
