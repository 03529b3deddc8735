/*
 * Composes the privacy policy destination. It stores the privacy route twice: once through utils
 * as the reading-plan screen and once through setFindPrevious_Screen from the image package. It
 * then sets the "privacyScreen" back key and composes Privacypolicy with the stored nav controller
 * and activity.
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
import com.velrovan.messianicbible.view.Privacypolicy
import com.velrovan.messianicbible.view.image.setFindPrevious_Screen
import com.velrovan.messianicbible.view.utils

import kotlinx.coroutines.InternalCoroutinesApi

class PrivacyScreenContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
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
        utils.setReadingplanScreenHandler(route = Screen.privacy.route)
        utils.setScreenBackCondition("privacyScreen")
        // This receives the same Screen.privacy.route as the utils call above, so changing that
        // route constant changes both records together.
        setFindPrevious_Screen(Screen.privacy.route)
        Privacypolicy(navController, mainActivity)
    }
}
