/*
 * Composes the text quotes editor destination. It sets the editor route and the "textquoteseditor"
 * back key in utils, then composes textquoteseditor with the stored activity and nav controller
 * plus three strings taken from the back stack entry.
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

import com.google.accompanist.pager.ExperimentalPagerApi
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.TextQuotes.textquoteseditor
import com.velrovan.messianicbible.view.utils

import kotlinx.coroutines.InternalCoroutinesApi

class TextQuotesEditorContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @SuppressLint("UnrememberedMutableState")
    @OptIn(
        ExperimentalAnimationApi::class, ExperimentalFoundationApi::class,
        ExperimentalPagerApi::class
    )
    @ExperimentalComposeUiApi
    @InternalCoroutinesApi
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(route = Screen.textquoteseditor.route)
        utils.setScreenBackCondition("textquoteseditor")
        // Arguments are read with ?. and then toString(), so neither a missing bundle nor a
        // missing key throws. Instead the value arrives as the literal text "null"; for example,
        // with no "index" argument, imageId is "null". The first string is passed by position as
        // the category id.
        textquoteseditor(
            mainActivity,
            navController,
            entry.arguments?.getString("imagecategoryid")
                .toString(),
            imagecategoryname = entry.arguments?.getString("imagecategoryname")
                .toString(),
            imageId = entry.arguments?.getString("index")
                .toString()
        )
    }
}
