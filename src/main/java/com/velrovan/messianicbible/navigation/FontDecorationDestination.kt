/*
 * Renders the font decoration screen when this destination object is invoked, passing its stored
 * activity and controller by name.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.fontDecorationScreen

internal class FontDecorationDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * The operator modifier lets callers write destination(scope, entry) instead of calling invoke
     * explicitly.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        fontDecorationScreen(mainActivity = mainActivity, navController = navController)
    }
}
