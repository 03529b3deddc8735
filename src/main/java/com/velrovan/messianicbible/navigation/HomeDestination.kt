/*
 * Builds the Home screen for a back-stack entry. Before composing, invoke writes shared fields on
 * utils that other screens read for back handling. It then pulls four string arguments from the
 * entry and hands them to Home, followed by AutoIntertialAdsLoader in the same composition.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.home.Home
import com.velrovan.messianicbible.view.home.AutoIntertialAdsLoader
import com.velrovan.messianicbible.view.utils

internal class HomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.screenBackCondition = "HomeScreen"
        // screenBackHandler keeps its earlier value only when readingplanScreenHandler holds the
        // readingplansdesc route; otherwise it becomes "Home". These writes run again on every
        // recomposition, not only on first entry.
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
            utils.screenBackHandler = "Home"
        }
        // Argument keys differ from their local names (chap, bookname, versecount), and any absent
        // one reaches Home as the string "null" through toString.
        val counter = entry.arguments?.getString("counter")
        val chapter = entry.arguments?.getString("chap")
        val book_name = entry.arguments?.getString("bookname")
        val verse_count = entry.arguments?.getString("versecount")
        Home(mainActivity, navController, counter.toString(), chapter.toString(), book_name.toString(), verse_count.toString())

        AutoIntertialAdsLoader()
    }
}
