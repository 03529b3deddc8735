/*
 * Wraps the AppActivity screen as a navigation destination, holding the activity and controller
 * that the screen needs and passing them on when the route is shown.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.AppActivity.AppActivity

class AppActivityDestination(private val mainActivity: MainActivity, private val navController :NavHostController) {

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        AppActivity(mainActivity, navController)
    }
}
