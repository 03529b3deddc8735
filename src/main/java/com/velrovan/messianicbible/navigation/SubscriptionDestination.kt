/*
 * Subscription destination that records its route and back tag with utils, then composes
 * subscription with only the activity. Unlike most of its sibling destinations, it takes no
 * NavHostController.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.subscription.subscription
import com.velrovan.messianicbible.view.utils

internal class SubscriptionDestination(private val mainActivity: MainActivity) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.subscription.route)
        utils.setScreenBackCondition("subscription")
        // Nothing from the back-stack entry is read here.
        subscription(mainActivity)
    }
}
