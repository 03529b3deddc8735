package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.readingplans.ActivePlanScreen
import com.velrovan.messianicbible.view.utils

/**
 * @param mainActivity MainActivity instance for access to activity-level functions
 * @param navController NavHostController for navigation within the app
 */
internal class ActivePlanDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Records the active plan route in all four utils handlers before ActivePlanScreen composes.
     * Like every composable body, this runs again on recomposition.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {


        // Navigate to the Active Plan screen
        // -----------------------------------------------------------------
        // 1. Screen Handling Logic
        // -----------------------------------------------------------------
        utils.setReadingplanScreenHandler(Screen.activePlanScreen.route)
        // The verse read value takes the same route as the reading plan handler above.
        utils.setVersereadscreenvalue(Screen.activePlanScreen.route)
        // This keeps the reading plans screen handling variable in step with the active plan
        // route.
        utils.setScreenHandling_variableForReadingPlans(Screen.activePlanScreen.route)

        // The search back handler is set here too, so all four setters name
        // Screen.activePlanScreen.route.
        utils.setReadingplan_search_screen_backHandler(Screen.activePlanScreen.route)
        // Display the Active Plan screen
        ActivePlanScreen(
            mainActivity = mainActivity,
            navController = navController
        )

    }
}
