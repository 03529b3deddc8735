package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.miraclePrayer.MiraclePrayers
import com.velrovan.messianicbible.view.utils

internal class MiraclePrayersRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // These calls run before the screen call, so utils already holds this screen's values when
        // MiraclePrayers composes.
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity, navController)
    }
}
