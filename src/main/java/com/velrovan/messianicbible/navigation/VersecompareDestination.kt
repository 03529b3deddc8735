/*
 * Renders the verse compare screen when invoked, passing the stored activity and controller
 * positionally, in that order.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.versecompare.versecompare

internal class VersecompareDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * The operator modifier makes it callable as destination(scope, entry).
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        versecompare(mainActivity, navController)
    }
}
