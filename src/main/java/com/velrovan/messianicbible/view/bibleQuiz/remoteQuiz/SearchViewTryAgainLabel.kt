/*
 * Shows the literal "Try Again" text as RowScope content at utils.text_size_18 through
 * getNonScaledSp.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

/**
 * Unlike the other Try Again labels, it sets no fontFamily, so the font comes from the current
 * text style.
 */
internal val SearchViewTryAgainLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = "Try Again",
            fontSize = getNonScaledSp(utils.text_size_18)
        )
    }
