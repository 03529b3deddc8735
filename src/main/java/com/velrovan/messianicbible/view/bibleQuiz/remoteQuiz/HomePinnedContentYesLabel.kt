/*
 * Renders a literal, non-localized "Yes" as RowScope content in white bold text, using the regular
 * font at utils.text_size_16.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

/**
 * FontFamily holds only the regular face, so the Bold weight comes from Compose's default font
 * synthesis rather than from a bold font file.
 */
internal val HomePinnedContentYesLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = "Yes",
            color = Color.White,
            fontSize = getNonScaledSp(utils.text_size_16),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
