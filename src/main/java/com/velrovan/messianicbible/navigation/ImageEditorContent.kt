/*
 * Composes the verse image editor destination. It sets the "Imageeditor" back key in utils, then
 * reads four string arguments from the back stack entry and hands them to Imageedit together with
 * the stored nav controller and activity.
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
import com.velrovan.messianicbible.view.verseeditor.Imageedit

import kotlinx.coroutines.InternalCoroutinesApi

class ImageEditorContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @SuppressLint("UnrememberedMutableState")
    @OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class)
    @ExperimentalComposeUiApi
    @InternalCoroutinesApi
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setScreenBackCondition("Imageeditor")
        // Each arguments!! throws NullPointerException if the entry has no arguments bundle. A key
        // missing from an existing bundle makes getString return null, and that null is passed on
        // unchanged. "index" feeds imagename and "indextext" feeds quotestext.
        Imageedit(
            navController = navController,
            mainActivity = mainActivity,
            imagename = entry.arguments!!.getString("index"),
            quotestext = entry.arguments!!.getString("indextext"),
            bookindex = entry.arguments!!.getString("booknum"),
            chapterindex = entry.arguments!!.getString("chapternum"),
        )
    }
}
