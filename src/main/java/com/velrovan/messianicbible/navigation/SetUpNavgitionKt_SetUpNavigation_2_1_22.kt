package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.splashscreens.AnimationScreen
import com.velrovan.messianicbible.view.utils

import kotlin.jvm.internal.Lambda

/**
 * Destination body for the splash route. It draws AnimationScreen with the controller and
 * activity.
 */
internal class SetUpNavgitionKt_SetUpNavigation_2_1_22(private val navController: NavHostController, private val mainActivity: MainActivity) : Lambda<Unit>(4) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The splash screen also records its route and back key, like the other destinations,
        // before AnimationScreen composes.
        utils.setReadingplanScreenHandler(Screen.splash.route)
        utils.setScreenBackCondition("SplashScreen")
        AnimationScreen(navController,mainActivity)
    }
}
