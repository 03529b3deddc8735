package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.readingplans.readingplansearchScreen
import com.velrovan.messianicbible.view.utils

/**
 * @param mainActivity MainActivity instance for access to activity-level functions
 * @param navController NavHostController for navigation within the app
 */
internal class ReadingPlanSearchDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Stores the search route in three utils handlers before readingplansearchScreen composes.
     * They are set again on every recomposition.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {


        // Navigate to the Reading Plans Search screen
        // -----------------------------------------------------------------
        // 1. Screen Handling Logic
        // -----------------------------------------------------------------
        utils.setReadingplanScreenHandler(Screen.readingplansearchScreen.route)
        // Both this setter and the next take Screen.readingplansearchScreen.route.
        utils.setVersereadscreenvalue(Screen.readingplansearchScreen.route)
        // This destination sets no search back handler, unlike the other reading plan
        // destinations, which call setReadingplan_search_screen_backHandler.
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplansearchScreen.route)

        // Display the Reading Plans Search screen
        readingplansearchScreen(
            mainActivity = mainActivity,
            navController = navController
        )

    }
}
