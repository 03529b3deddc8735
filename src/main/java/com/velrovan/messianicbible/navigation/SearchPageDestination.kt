/*
 * Opens SearchPage for a route after recording a back condition in utils, passing the route's qid
 * and index arguments with the activity and controller.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bible_story.SearchPage
import com.velrovan.messianicbible.view.utils

class SearchPageDestination(private val mainActivity: MainActivity, private val navController :NavHostController) {

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Repeated on each recomposition, before the page composes.
        utils.setScreenBackCondition("search_page")
        // Missing keys yield the text "null" rather than a null reference.
        val strQueryId = entry.arguments?.getString("qid").toString()
        val index = entry.arguments?.getString("index").toString()
        SearchPage(mainActivity, navController,strQueryId,index)
    }
}
