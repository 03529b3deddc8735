package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.Books.LibraryScreen

internal class LibraryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Both parameters are ignored; only the two constructor values flow into the screen.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        LibraryScreen(mainActivity, navController)
    }
}
