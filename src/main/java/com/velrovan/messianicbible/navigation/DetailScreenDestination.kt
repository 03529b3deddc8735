/*
 * Reads a story detail route's string arguments from the back-stack entry and forwards them, with
 * the activity and controller, to DetailScreen.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bible_story.DetailScreen

class DetailScreenDestination(private val mainActivity: MainActivity, private val navController :NavHostController) {

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Each key must match the route's placeholder exactly as spelled; a missing argument
        // becomes the text "null" through toString on a null value, not a Kotlin null.
        val strQueryId = entry.arguments?.getString("qid").toString()
        val index = entry.arguments?.getString("index").toString()
        val isSubCategoryAvailable = entry.arguments?.getString("is_sub_category_avalilable").toString()
        val subCatIndex = entry.arguments?.getString("subcatindex").toString()
        val question_version = entry.arguments?.getString("question_version").toString()
        // Arguments go positionally, so their order must follow DetailScreen's parameters.
        DetailScreen(mainActivity, navController,strQueryId,index,isSubCategoryAvailable,subCatIndex,question_version)
    }
}
