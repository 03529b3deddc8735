/*
 * Provides a black, literal "Back to home" label as RowScope content, in the regular font at
 * utils.text_size_18 through getNonScaledSp.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

/**
 * The text is black, whereas TestScreenBackLevelsLabel is white, and the literal string is not
 * localized.
 */
internal val TestScreenBackToHomeLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = "Back to home",
            color = Color.Black,
            fontSize = getNonScaledSp(utils.text_size_18),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
