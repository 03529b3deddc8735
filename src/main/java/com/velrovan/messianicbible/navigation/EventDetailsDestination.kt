/*
 * Shows the nearby-church event details screen as a navigation destination. It pulls one "index"
 * string from the back stack entry and passes it, with the activity and nav controller, to
 * Event_details_view. The call sits inside an optional trace section.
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
import com.velrovan.messianicbible.view.nearbychurch.Event_details_view
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class EventDetailsDestination internal constructor(private val mainActivity: MainActivity, private val navController: NavHostController) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -364710982,
                changed,
                -1,
                "com.velrovan.messianicbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1251)"
            )
        }
        // The argument is read as a String, not parsed to a number. The !! below throws
        // NullPointerException if the bundle or the "index" key is missing.
        val index = it.arguments?.getString("index")
        Event_details_view(mainActivity, navController, index!!, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
