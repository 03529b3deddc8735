package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.settingMenuprivacyandterms

/**
 * @param mainActivity MainActivity instance for access to activity-level functions
 * @param navController NavHostController for navigation within the app
 */
internal class PrivacyAndTermsDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * This destination calls no utils setters, so none of the handlers are updated here.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {

        // Composes the privacy and terms screen with the activity and controller passed in.
        settingMenuprivacyandterms(
            mainActivity = mainActivity,
            navController = navController
        )


    }
}
