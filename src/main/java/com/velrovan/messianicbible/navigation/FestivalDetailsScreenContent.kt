/*
 * Composes the festival details destination by passing the stored nav controller and activity
 * straight to FestivalDetailsScreen. Unlike the other holders here, it records no route or back
 * key in utils first.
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
import com.velrovan.messianicbible.view.calendarScreen.FestivalDetailsScreen

import kotlinx.coroutines.InternalCoroutinesApi

class FestivalDetailsScreenContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @SuppressLint("UnrememberedMutableState")
    @OptIn(
        ExperimentalAnimationApi::class, ExperimentalFoundationApi::class,
        ExperimentalPagerApi::class
    )
    /**
     * The opt-in markers ExperimentalComposeUiApi and InternalCoroutinesApi sit on invoke itself,
     * which propagates them, so any caller of this operator must opt in as well.
     */
    @ExperimentalComposeUiApi
    @InternalCoroutinesApi
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        FestivalDetailsScreen(navController,mainActivity)
    }
}
