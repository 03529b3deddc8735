package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.TermsandCondition
import com.velrovan.messianicbible.view.image.setFindPrevious_Screen
import com.velrovan.messianicbible.view.utils

import kotlin.jvm.internal.Lambda

/**
 * This is the only destination here that also calls setFindPrevious_Screen, passing the same route
 * the reading-plan handler receives.
 */
internal class SetUpNavgitionKt_SetUpNavigation_2_1_23(private val navController: NavHostController, private val mainActivity: MainActivity) : Lambda<Unit>(4) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // setFindPrevious_Screen runs first. All three calls receive this route or its back key
        // before TermsandCondition composes.
        setFindPrevious_Screen(Screen.termsandCondition.route)
        utils.setReadingplanScreenHandler(Screen.termsandCondition.route)
        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(navController, mainActivity)
    }
}
