package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.readingplans.plansbycategory
import com.velrovan.messianicbible.view.utils

/**
 * @param mainActivity MainActivity instance for access to activity-level functions
 * @param navController NavHostController for navigation within the app
 */
internal class PlansByCategoryDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Records the category route in the utils handlers before plansbycategory composes. These
     * calls run again whenever this destination recomposes.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {


        // Navigate to the reading plan by category screen
        // -----------------------------------------------------------------
        // 1. Screen Handling Logic
        // -----------------------------------------------------------------

        // Track the current reading plan screen context
        utils.setReadingplanScreenHandler(Screen.plansbycategory.route)
       // The calls come in a different order from the overall plans destination. Each setter gets
       // the same route, so the result matches.
       utils.setVersereadscreenvalue(Screen.plansbycategory.route)
        // This call must keep Screen.plansbycategory.route to stay consistent with the three other
        // setters here.
        utils.setScreenHandling_variableForReadingPlans(Screen.plansbycategory.route)

        // As on the other plan destinations, the search back handler points at this route.
        utils.setReadingplan_search_screen_backHandler(Screen.plansbycategory.route)

        // Display all reading plans for the selected category

        plansbycategory(
            mainActivity = mainActivity,
            navController = navController
        )


    }
}
