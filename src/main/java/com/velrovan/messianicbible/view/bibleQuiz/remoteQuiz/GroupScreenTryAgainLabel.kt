/*
 * Provides the literal "Try Again" text as RowScope content, in the regular font and sized from
 * utils.text_size_18 through getNonScaledSp.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

/**
 * No color is passed, so Text takes its color from the surrounding content color.
 */
internal val GroupScreenTryAgainLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = "Try Again",
            fontSize = getNonScaledSp(utils.text_size_18),
            fontFamily = FontFamily(Font(R.font.regular)
            )
        )
    }
