/*
 * Composes FavouriteDetail for its navigation route and passes only the controller given at
 * construction; the back-stack entry is never read, so this route takes no arguments.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.view.bibleProduct.FavouriteDetail

internal class FavouriteDetailDestination(private val navController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {


        FavouriteDetail(navController)
    }
}
