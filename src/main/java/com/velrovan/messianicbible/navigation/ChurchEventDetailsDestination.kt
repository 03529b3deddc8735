/*
 * Shows the church event details screen as a navigation destination. On each composition it reads
 * the "index" and "from_fav" string arguments from the back stack entry and passes them, with the
 * activity and nav controller, to Church_event_details_view. The call is wrapped in a Compose
 * trace section that is recorded only while tracing is active.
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
import com.velrovan.messianicbible.view.Church_Event.Church_event_details_view
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class ChurchEventDetailsDestination internal constructor(private val mainActivity: MainActivity, private val navController: NavHostController) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        // The trace section opens only while a trace is being recorded, and the end call below is
        // guarded by the same check.
        if (isTraceInProgress()) {
            traceEventStart(
                -986737758,
                changed,
                -1,
                "com.velrovan.messianicbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1236)"
            )
        }
        // Both values must be present: the !! on each one below throws NullPointerException if the
        // entry has no arguments bundle or lacks either key.
        val index = it.arguments?.getString("index")
        val from_fav = it.arguments?.getString("from_fav")
        Church_event_details_view(
            mainActivity,
            navController,
            index!!,
            from_fav!!,
            composer,
            72
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
