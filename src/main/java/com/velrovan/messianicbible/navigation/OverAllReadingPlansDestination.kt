package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.readingplans.overAllreadingPlans
import com.velrovan.messianicbible.view.utils

/**
 * @param mainActivity MainActivity instance for access to activity-level functions
 * @param navController NavHostController for navigation within the app
 */
internal class OverAllReadingPlansDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Stores the overall plans route in each utils handler before overAllreadingPlans is first
     * composed. The calls repeat on each recomposition.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {


        // Navigate to the overall Reading Plans screen
        // -----------------------------------------------------------------
        // 1. Screen Handling Logic
        // -----------------------------------------------------------------
        utils.setScreenHandling_variableForReadingPlans(Screen.overAllreadingPlans.route)
        // All four setters receive the same route. Changing one without the others leaves the
        // handlers naming different screens.
        utils.setReadingplanScreenHandler(Screen.overAllreadingPlans.route)
        // This sets the verse read screen value, which the description destination does not set.
        utils.setVersereadscreenvalue(Screen.overAllreadingPlans.route)

        // The search back handler is set last, after the other handlers already hold this route.
        utils.setReadingplan_search_screen_backHandler(Screen.overAllreadingPlans.route)

        // Display the Reading Plans screen with all available reading plans
        overAllreadingPlans(
            mainActivity = mainActivity,
            navController = navController
        )


    }
}
