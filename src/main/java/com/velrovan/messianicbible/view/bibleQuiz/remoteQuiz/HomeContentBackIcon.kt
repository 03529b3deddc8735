/*
 * Draws a white rounded back-arrow icon with no content description.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * AutoMirrored flips the arrow in right-to-left layouts, and the null description gives
 * accessibility services no label.
 */
internal val HomeContentBackIcon: @Composable (() -> Unit) =
    {
        Icon(
            Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = null,
            tint = Color.White
        )
    }
