/*
 * Supplies a reusable label that shows the localized ok string in bold white text with the regular
 * font.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.messianicbible.R

/**
 * Typed as a RowScope content lambda so it can be passed directly as a Button's content slot.
 */
internal val GroupScreenOkLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = stringResource(R.string.ok),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
