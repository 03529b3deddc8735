/*
 * Composes the calendar destination. Each time invoke is composed, it writes the calendar route
 * and the "CalendarScreen" back key into utils and sets the calendar app-info flag to false. Only
 * after that does it compose sample_calendar with the activity and nav controller held by this
 * instance.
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
import com.velrovan.messianicbible.view.calendarScreen.sample_calendar
import com.velrovan.messianicbible.view.calendarScreen.setCalenderAppinfocall
import com.velrovan.messianicbible.view.utils

import kotlinx.coroutines.InternalCoroutinesApi

class CalendarScreenContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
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

        // These setters are plain statements in a composable body, so they run again on every
        // recomposition, not just once per navigation to the route.
        utils.setReadingplanScreenHandler(route = Screen.CalendarScreen.route)
        utils.setScreenBackCondition("CalendarScreen")
        setCalenderAppinfocall(false)
        sample_calendar(mainActivity, navController)
    }
}
