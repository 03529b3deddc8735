package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.Books.BookDetailScreen

internal class BookDetailRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * The parameters match a Navigation Compose destination body, but neither the animation scope
     * nor the back stack entry is read.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        BookDetailScreen(mainActivity, navController)
    }
}
