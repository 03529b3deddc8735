/*
 * Composes the menu destination after writing three values into utils, in this order: the menu
 * route as the reading-plan screen, the "MenuScreen" back condition and the "Menu" back handler
 * key. Then menuscreen is composed with the stored nav controller and activity.
 */
package com.velrovan.messianicbible.navigation

import android.annotation.SuppressLint

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.menuscreen
import com.velrovan.messianicbible.view.utils

import kotlinx.coroutines.InternalCoroutinesApi

class MenuScreenContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @SuppressLint("UnrememberedMutableState")
    @OptIn(ExperimentalAnimationApi::class)
    @ExperimentalComposeUiApi
    @InternalCoroutinesApi
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // These calls sit in the composable body, so they are applied again on every recomposition
        // of this destination.
        utils.setReadingplanScreenHandler(route = Screen.menu.route)
        utils.setScreenBackCondition("MenuScreen")
        utils.setScreenBackHandler("Menu")
        menuscreen(navController, mainActivity)
    }
}
