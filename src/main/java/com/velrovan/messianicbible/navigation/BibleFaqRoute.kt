/*
 * Binds the FAQ destination to its screen. A route object keeps the activity and nav controller
 * and, when composed, renders BibleFAQ with both.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleFAQ.BibleFAQ

internal class BibleFaqRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Scope and entry are accepted but never read, so this screen takes no navigation arguments.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        BibleFAQ(mainActivity, navController)
    }
}
