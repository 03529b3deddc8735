/*
 * Shows a map screen as a navigation destination. Unlike the other destinations here it holds only
 * the nav controller, not the activity. It hands that controller to MapWithSwitchableProperties
 * inside an optional Compose trace section.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.view.Church_Event.MapWithSwitchableProperties
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Only the nav controller is captured, so the map screen gets no MainActivity reference from this
 * destination.
 */
internal class MapDestination internal constructor(private val navController: NavHostController) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                299281336,
                changed,
                -1,
                "com.velrovan.messianicbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1242)"
            )
        }
        // This destination reads no route arguments and does not touch the shared utils state.
        MapWithSwitchableProperties(navController, composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
