/*
 * Shows the quotes screen as a navigation destination. Before composing it writes this route and
 * the "QuotesScreen" tag into the shared utils object, then calls quotes with the activity and nav
 * controller inside an optional trace section.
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
import com.velrovan.messianicbible.view.image.quotes
import com.velrovan.messianicbible.view.utils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class QuotesDestination internal constructor(private val mainActivity: MainActivity, private val navController: NavHostController) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -999207888,
                changed,
                -1,
                "com.velrovan.messianicbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:337)"
            )
        }
        // The shared fields are overwritten on every composition and must be set before quotes
        // runs, so the quotes screen and later screens see this route and tag as the current ones.
        utils.readingplanScreenHandler = Screen.quotes.route
        utils.screenBackCondition = "QuotesScreen"
        quotes(mainActivity, navController, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
