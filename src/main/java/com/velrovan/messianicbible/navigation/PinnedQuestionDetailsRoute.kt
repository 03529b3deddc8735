/*
 * Navigation entry for pinned question details: it reads "catname" and "questionId" from the
 * back-stack arguments and passes them, in that order, to pinnedQuestionDetailsScreen, and it sets
 * no back condition.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens.pinnedQuestionDetailsScreen

@Composable
fun PinnedQuestionDetailsRoute(
    navController: NavHostController,
    mainActivity: MainActivity,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The safe call plus toString() turns an absent bundle or key into the string "null" instead
    // of throwing.
    var catname = backStackEntry.arguments?.getString("catname").toString()
    var pinquesId = backStackEntry.arguments?.getString("questionId").toString()
    pinnedQuestionDetailsScreen(navController, mainActivity, catname, pinquesId)
}
