/*
 * Shows the church event home screen as a navigation destination. It takes no route arguments,
 * only the activity and nav controller it was built with, and optionally brackets the call in a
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
import com.velrovan.messianicbible.view.Church_Event.Church_Event_Home
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * The class has the four-parameter function shape of a composable destination body: animated
 * scope, back stack entry, Composer and the changed flags, returning Unit.
 */
internal class ChurchEventHomeDestination internal constructor(private val mainActivity: MainActivity, private val navController: NavHostController) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                1492742049,
                changed,
                -1,
                "com.velrovan.messianicbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1231)"
            )
        }
        // The Composer received here is passed straight on, so this screen composes as part of the
        // destination's own group.
        Church_Event_Home(mainActivity, navController, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
