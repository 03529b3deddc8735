/*
 * Renders the bible story library screen when invoked, handing it the activity and controller kept
 * from construction, in that order.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bible_story.biblestory_mylibrary

internal class MyLibraryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * It is marked composable, so callers must invoke it from inside composable code.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        biblestory_mylibrary(mainActivity, navController)

    }
}
