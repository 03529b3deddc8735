/*
 * Opens the Popularverse screen for one category: invoke reads the category and categoryname
 * arguments from the back-stack entry and passes them as strings, together with the activity and
 * controller.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.Popularverse.Popularverse

internal class PopularverseDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // If either key is missing, the value is null, and toString turns it into "null" before
        // Popularverse sees it.
        val category = entry.arguments?.getString("category")
        val categoryname = entry.arguments?.getString("categoryname")
        Popularverse(mainActivity, navController, category.toString(), categoryname.toString())
    }
}
