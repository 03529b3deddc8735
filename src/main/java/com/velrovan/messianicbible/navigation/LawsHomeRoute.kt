package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.ChruchLaws.Laws_home

internal class LawsHomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Laws_home comes from the ChruchLaws package, unlike Laws_view, which is imported from
        // the Laws package.
        Laws_home(mainActivity, navController)
    }
}
