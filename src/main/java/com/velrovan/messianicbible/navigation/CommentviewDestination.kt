/*
 * Renders the commentview screen for a back-stack entry: invoke reads three string arguments from
 * the entry and passes them, with the activity and controller held from construction, straight
 * into commentview.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.versecomment.commentview

internal class CommentviewDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A missing key or absent bundle gives null here. The toString calls below turn that into
        // the literal text "null" instead of failing, so commentview receives "null" for any
        // argument not supplied.
        val booknum = entry.arguments?.getString("booknum")
        val chapternum = entry.arguments?.getString("chapternum")
        val versenum = entry.arguments?.getString("versenum")
        commentview(
            mainActivity,
            navController,
            booknum.toString(),
            chapternum.toString(),
            versenum.toString()
        )
    }
}
