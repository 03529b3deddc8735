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
 * Localized R.string.yes in white at utils.text_size_18, whereas HomePinnedContentYesLabel uses a
 * literal bold "Yes" at text_size_16.
 */
internal val TestScreenExtraYesLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = stringResource(R.string.yes),
            color = Color.White,
            fontSize = getNonScaledSp(utils.text_size_18),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
