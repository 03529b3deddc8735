/*
 * Composes Praises_homeScreen for its navigation route with the activity and controller held from
 * construction. The entry's arguments are never consulted, so the route needs no path parameters.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.praises.Praises_homeScreen

internal class PraisesHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        Praises_homeScreen(mainActivity, navController)
    }
}
