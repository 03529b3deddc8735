/*
 * Composes ParisesList for its navigation route with the activity and controller captured at
 * construction. Nothing is taken from the back-stack entry, so the route carries no arguments for
 * this screen.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.praises.ParisesList

internal class ParisesListDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        ParisesList(mainActivity, navController)
    }
}
