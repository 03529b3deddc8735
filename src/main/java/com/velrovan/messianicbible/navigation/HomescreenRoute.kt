/*
 * Navigation entry for the home screen: it first passes the "homescreen" tag to
 * utils.setScreenBackCondition, then composes Homescreen with the controller and activity it
 * received.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.Homescreen
import com.velrovan.messianicbible.view.utils

@Composable
fun HomescreenRoute(
    navController: NavHostController,
    mainActivity: MainActivity,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The tag is set each time this route's body runs, before the screen content is emitted.
    utils.setScreenBackCondition("homescreen")
    Homescreen(navController, mainActivity)
}
