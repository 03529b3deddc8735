/*
 * Hosts the menu screen: before calling menuscreenHome it sets several handler and flag values
 * through utils and view-level setters, then passes a remembered empty text state. The constructor
 * takes the controller before the activity, unlike the sibling destinations.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.menuscreenHome
import com.velrovan.messianicbible.view.setDemourl
import com.velrovan.messianicbible.view.setOneTimeCall
import com.velrovan.messianicbible.view.utils

class MenuScreenDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.hambarMenuScreen.route)
        utils.setScreenBackHandler("Menu")
        // Kept across recompositions while this route stays composed, starting empty.
        val strDemourl = remember { mutableStateOf("") }
        // These resets run on every recomposition and always precede the menuscreenHome call.
        setOneTimeCall(false)
        utils.setScreenBackCondition("menuscreenHome")
        setDemourl("")
        menuscreenHome(navController, mainActivity, strDemourl)
    }
}
