/*
 * Navigation entry for a search result view: it sets the back condition tag "serachviewScreen",
 * reads "quizid" and "heading" from the arguments bundle, and passes them to SearchView, in the
 * same way as the pinned description route.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.SearchView
import com.velrovan.messianicbible.view.utils

@Composable
fun SearchViewRoute(
    navController: NavHostController,
    mainActivity: MainActivity,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    utils.setScreenBackCondition("serachviewScreen")
    // The !! throws if the bundle is absent, and a missing key becomes the text "null".
    var subCatId = backStackEntry.arguments!!.getString("quizid").toString()
    var heading = backStackEntry.arguments!!.getString("heading").toString()
    SearchView(navController, mainActivity, subCatId, heading)
}
