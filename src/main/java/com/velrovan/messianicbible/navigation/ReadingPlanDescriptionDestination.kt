package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.readingplans.readingplandesc
import com.velrovan.messianicbible.view.utils

/**
 * @param mainActivity MainActivity instance for access to activity-level functions
 * @param navController NavHostController for navigation within the app
 */
internal class ReadingPlanDescriptionDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Sets the shared reading plan state to this route before readingplandesc is composed. As part
     * of a composable body, these calls run again on every recomposition.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {


        // Navigate to the Reading Plans Description screen
        // -----------------------------------------------------------------
        // 1. Screen Handling Logic
        // -----------------------------------------------------------------
        utils.setReadingplanScreenHandler(Screen.readingplansdesc.route)

        //set back button screen job
        utils.setScreenBackCondition(Screen.readingplansdesc.route)
        // Every setter on this destination gets the same description route. A new setter added
        // here should use Screen.readingplansdesc.route to match.
        utils.setReadingplan_search_screen_backHandler(Screen.readingplansdesc.route)
        // Display the Reading Plans Description screen
        readingplandesc(
            mainActivity = mainActivity,
            navController = navController
        )

    }
}
