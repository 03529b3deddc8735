package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.ChruchLaws.fav_Laws_view

/**
 * Destination for the favourite laws list, drawn by fav_Laws_view from view.ChruchLaws, with no
 * navigation arguments read.
 */
internal class FavLawsRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        fav_Laws_view(mainActivity, navController)
    }
}
