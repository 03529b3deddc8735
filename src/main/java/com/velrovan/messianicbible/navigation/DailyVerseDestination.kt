/*
 * Shows the daily verse screen as a navigation destination. Before composing the screen it records
 * this route and a back-condition tag in the shared utils object. Other screens can read that
 * state later to decide where to return.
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
import com.velrovan.messianicbible.view.daily_verse
import com.velrovan.messianicbible.view.utils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class DailyVerseDestination internal constructor(private val mainActivity: MainActivity, private val navController: NavHostController) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                1480271919,
                changed,
                -1,
                "com.velrovan.messianicbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:329)"
            )
        }
        // These two assignments run on every composition of this destination, not only the first
        // time it is opened. They come before daily_verse, so anything that reads them while the
        // screen composes already sees this route and the "DailyVersScreen" tag.
        utils.readingplanScreenHandler = Screen.daily_verse.route
        utils.screenBackCondition = "DailyVersScreen"
        daily_verse(mainActivity, navController, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
