/*
 * Wraps the bible story home screen as a navigation destination object that hands its stored
 * controller and activity to the screen.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bible_story.BibleStoryHomeScreen

/**
 * The constructor takes the controller before the activity, unlike most sibling destinations.
 */
internal class BibleStoryHomeDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        BibleStoryHomeScreen(
            navController,
            mainActivity
        )
    }
}
