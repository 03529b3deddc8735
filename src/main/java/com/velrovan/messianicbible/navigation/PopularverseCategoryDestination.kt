/*
 * Composes Popularverse_category for its route, passing the activity and controller captured at
 * construction. The back-stack entry is not read, so the category list opens without any route
 * arguments.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.Popularverse.Popularverse_category

internal class PopularverseCategoryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        Popularverse_category(mainActivity, navController)
    }
}
