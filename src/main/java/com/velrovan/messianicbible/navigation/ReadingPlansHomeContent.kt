/*
 * Composes the reading plans home destination. Before composing readingplanshome with the stored
 * activity and nav controller, it hands the same route, Screen.readingplanshome.route, to four
 * separate utils setters, so all four records name this home screen.
 */
package com.velrovan.messianicbible.navigation

import android.annotation.SuppressLint

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.readingplans.readingplanshome
import com.velrovan.messianicbible.view.utils

import kotlinx.coroutines.InternalCoroutinesApi

class ReadingPlansHomeContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @SuppressLint("UnrememberedMutableState")
    @OptIn(
        ExperimentalAnimationApi::class, ExperimentalFoundationApi::class,
        ExperimentalPagerApi::class
    )
    @ExperimentalComposeUiApi
    @InternalCoroutinesApi
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // These four calls run in this order before readingplanshome is composed, and they repeat
        // on each recomposition. No back-condition key is set here, unlike most of the other
        // destinations.
        utils.setReadingplanScreenHandler(route = Screen.readingplanshome.route)
        utils.setVersereadscreenvalue(route = Screen.readingplanshome.route)
        utils.setScreenHandling_variableForReadingPlans(route = Screen.readingplanshome.route)
        utils.setReadingplan_search_screen_backHandler(route = Screen.readingplanshome.route)
        readingplanshome(mainActivity, navController)

    }
}
