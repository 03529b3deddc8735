/*
 * Records the new settings screen route as the back condition in utils, then renders the new
 * settings screen with the stored activity and controller.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.newSettingScreen
import com.velrovan.messianicbible.view.utils

internal class NewSettingDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Runs before the screen call on each composition of this destination.
        utils.setScreenBackCondition(Screen.newSettingScreen.route)


        newSettingScreen(mainActivity = mainActivity, navController = navController)
    }
}
