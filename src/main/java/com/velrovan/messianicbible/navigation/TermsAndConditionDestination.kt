/*
 * Terms-and-conditions destination. Besides the usual utils route and back tag, it also passes its
 * route to setFindPrevious_Screen before composing TermsandCondition.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.TermsandCondition
import com.velrovan.messianicbible.view.image.setFindPrevious_Screen
import com.velrovan.messianicbible.view.utils

internal class TermsAndConditionDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // These three bookkeeping calls run in this order on every recomposition, all before
        // TermsandCondition composes. The same route string goes to both setFindPrevious_Screen
        // and utils.
        setFindPrevious_Screen(Screen.termsandCondition.route)
        utils.setReadingplanScreenHandler(Screen.termsandCondition.route)
        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(navController, mainActivity)
    }
}
