/*
 * Shows MarkasreadList for a route, first recording a back condition in utils and then passing the
 * route's index argument along with the activity and controller.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bible_story.MarkasreadList
import com.velrovan.messianicbible.view.utils

class MarkasreadListDestination(private val mainActivity: MainActivity, private val navController :NavHostController) {

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Set before the list composes, and again on each recomposition.
        utils.setScreenBackCondition("markasread_list")
        // An absent index arrives as the text "null".
        val index = entry.arguments?.getString("index").toString()
        MarkasreadList(mainActivity, navController,index)
    }
}
