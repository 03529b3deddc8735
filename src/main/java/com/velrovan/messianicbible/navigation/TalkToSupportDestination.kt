package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.talktosupport

/**
 * @param mainActivity MainActivity instance for access to activity-level functions
 * @param navController NavHostController for navigation within the app
 */
internal class TalkToSupportDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Reads the optional "screentype" argument from the back stack entry and hands it on as text.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {

        // A missing argument is passed on as the text "null"
        val screentype = it.arguments?.getString("screentype").toString()

        // When the argument is absent, typeofscreen receives the string "null", never a Kotlin
        // null.
        talktosupport(
            mainActivity = mainActivity,
            navController = navController,
            typeofscreen = screentype

        )


    }
}
