/*
 * Shows the favourite church events screen as a navigation destination. It needs no route
 * arguments and only forwards the activity, nav controller and Composer, inside an optional
 * Compose trace section.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.Church_Event.Fav_church_event
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class FavChurchEventDestination internal constructor(private val mainActivity: MainActivity, private val navController: NavHostController) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                2114768825,
                changed,
                -1,
                "com.velrovan.messianicbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1246)"
            )
        }
        // No shared utils state is set here, unlike the verse, quote and image destinations, so
        // this screen leaves the previous screen's route and back tag unchanged.
        Fav_church_event(mainActivity, navController, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
