/*
 * Composes the verse image destination. After setting the "quotesImage" back key, it calls the
 * same verseimage composable as QuotesImageCategoryContent, passing the stored activity and nav
 * controller plus three strings read from the entry's arguments.
 */
package com.velrovan.messianicbible.navigation

import android.annotation.SuppressLint

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.utils
import com.velrovan.messianicbible.view.verseeditor.verseimage

import kotlinx.coroutines.InternalCoroutinesApi

class QuotesImageContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @SuppressLint("UnrememberedMutableState")
    @OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class)
    @ExperimentalComposeUiApi
    @InternalCoroutinesApi
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImage")
        // Here categoryindex is filled from "indextext" rather than "index", so this route must
        // supply that key. "booknum" and "chapternum" are read as in the category screen, and !!
        // throws if the entry has no arguments bundle.
        verseimage(
            mainActivity = mainActivity,
            navController = navController,
            categoryindex = entry.arguments!!.getString("indextext"),
            bookindex = entry.arguments!!.getString("booknum"),
            chapterindex = entry.arguments!!.getString("chapternum")
        )
    }
}
