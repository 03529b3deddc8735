/*
 * Renders the localized back_levels string as RowScope content in white, in the regular font at
 * utils.text_size_18 through getNonScaledSp.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

/**
 * stringResource makes the text follow the device locale, unlike the literal strings used in most
 * sibling labels.
 */
internal val TestScreenBackLevelsLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = stringResource(R.string.back_levels),
            color = Color.White,
            fontSize = getNonScaledSp(utils.text_size_18),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
