/*
 * Provides a white, literal "Exit" label as RowScope content, in the regular font and sized from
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
 * It shares its size and font with the Try Again labels, and the explicit white overrides the
 * surrounding content color.
 */
internal val HomescreenExitLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = "Exit",
            color = Color.White,
            fontSize = getNonScaledSp(utils.text_size_18),
            fontFamily = FontFamily(Font(R.font.regular)
            )
        )
    }
