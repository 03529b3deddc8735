/*
 * Navigation entry for the notification view: it passes the "notficationViewScreen" tag to
 * utils.setScreenBackCondition, then composes NotificationViewScreen with the controller and
 * activity, reading no route arguments.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.NotificationViewScreen
import com.velrovan.messianicbible.view.utils

@Composable
fun NotificationViewRoute(
    navController: NavHostController,
    mainActivity: MainActivity,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    utils.setScreenBackCondition("notficationViewScreen")
    NotificationViewScreen(navController, mainActivity)
}
