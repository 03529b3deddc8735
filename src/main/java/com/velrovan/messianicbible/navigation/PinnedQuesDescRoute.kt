/*
 * Navigation entry for a pinned question description: after setting the back condition tag
 * "pinnedDesScreen", it pulls the "quizid" and "heading" arguments and hands them to
 * PinnedQuesDesc as subCatId and heading.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.PinnedQuesDesc
import com.velrovan.messianicbible.view.utils

@Composable
fun PinnedQuesDescRoute(
    navController: NavHostController,
    mainActivity: MainActivity,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    utils.setScreenBackCondition("pinnedDesScreen")
    // The !! throws NullPointerException if the entry has no arguments bundle at all, while a
    // missing key becomes the text "null" through toString().
    var subCatId = backStackEntry.arguments!!.getString("quizid").toString()
    var heading = backStackEntry.arguments!!.getString("heading").toString()
    PinnedQuesDesc(navController, mainActivity, subCatId, heading)
}
