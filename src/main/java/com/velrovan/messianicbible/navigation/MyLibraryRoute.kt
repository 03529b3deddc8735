package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.myLibrary
import com.velrovan.messianicbible.view.utils

internal class MyLibraryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // If the arguments or the key are absent, toString turns the null into the text "null", so
        // tabIndex is never a Kotlin null.
        val tabIndex = entry.arguments?.getString("TabIndex").toString()
        utils.setReadingplanScreenHandler(Screen.mylib.route)
        utils.setScreenBackCondition("libScreen")
        myLibrary(mainActivity, navController, tabIndex)
    }
}
