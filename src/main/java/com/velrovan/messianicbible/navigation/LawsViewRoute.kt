package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.Laws.Laws_view

internal class LawsViewRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Scope and entry are unused, so the screen looks the same whatever arguments the destination
     * carries.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        Laws_view(mainActivity, navController)
    }
}
