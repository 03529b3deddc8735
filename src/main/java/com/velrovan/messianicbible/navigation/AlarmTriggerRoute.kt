/*
 * Turns the alarm trigger screen into a navigation destination: the host invokes an instance like
 * a composable with its animation scope and back stack entry, and the screen draws with the
 * activity and controller captured at construction.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.AlarmScreens.AlarmTriggerScreen

class AlarmTriggerRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        AlarmTriggerScreen(mainActivity, navController)
    }
}
