/*
 * Navigation entry for the search screen: it gives utils.setScreenBackCondition the "serachScreen"
 * tag and then composes SearchScreen with only the controller and activity, taking nothing from
 * the back-stack entry.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.SearchScreen
import com.velrovan.messianicbible.view.utils

@Composable
fun SearchScreenRoute(
    navController: NavHostController,
    mainActivity: MainActivity,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    utils.setScreenBackCondition("serachScreen")

    // The tag is always set before SearchScreen is composed in the same call.
    SearchScreen(navController, mainActivity)
}
