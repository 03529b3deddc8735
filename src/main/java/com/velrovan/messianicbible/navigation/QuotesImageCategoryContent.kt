/*
 * Composes the verse image category destination. It sets the "quotesImagecategory" back key, then
 * calls verseimage with three arguments taken from the back stack entry. It shares verseimage with
 * QuotesImageContent; the two differ only in the back key and in which argument becomes the
 * category.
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

class QuotesImageCategoryContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @SuppressLint("UnrememberedMutableState")
    @OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class)
    @ExperimentalComposeUiApi
    @InternalCoroutinesApi
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImagecategory")
        // Here categoryindex comes from the "index" argument, not "indextext". A missing key
        // yields null, while a missing arguments bundle makes !! throw.
        verseimage(
            mainActivity = mainActivity,
            navController = navController,
            categoryindex = entry.arguments!!.getString("index"),
            bookindex = entry.arguments!!.getString("booknum"),
            chapterindex = entry.arguments!!.getString("chapternum")
        )
    }
}
