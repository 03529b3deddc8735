/*
 * Navigation entry for recent view details: it reads four string arguments from the back-stack
 * entry and passes them to recentViewDetails without setting any back condition.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens.recentViewDetails

@Composable
fun RecentViewDetailsRoute(
    navController: NavHostController,
    mainActivity: MainActivity,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // Each missing value arrives as the text "null", because toString() is applied to the nullable
    // result.
    var catname = backStackEntry.arguments?.getString("catname").toString()
    var diff = backStackEntry.arguments?.getString("difficult").toString()
    var catid = backStackEntry.arguments?.getString("catid").toString()
    var selectedQuaType = backStackEntry.arguments?.getString("level").toString()
    // The call order differs from the read order: difficulty comes first, then category name and
    // id, and the "level" value goes last as selectedQuaType.
    recentViewDetails(navController, mainActivity, diff, catname, catid, selectedQuaType)
}
