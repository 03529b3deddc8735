package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.messianicbible.R

/**
 * White R.string.ok label with no bold and no explicit fontSize, unlike GroupScreenOkLabel, so the
 * size follows the current text style.
 */
internal val SubGroupOkLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = stringResource(R.string.ok),
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
