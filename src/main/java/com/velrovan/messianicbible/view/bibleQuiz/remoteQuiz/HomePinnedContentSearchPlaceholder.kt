/*
 * Shows the localized homescreen_textfield_placeholder string in the regular font, sized from
 * utils.text_size_14 through getNonScaledSp.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

internal val HomePinnedContentSearchPlaceholder: @Composable (() -> Unit) =
    {
        Text(
            text = stringResource(R.string.homescreen_textfield_placeholder),
            fontSize = getNonScaledSp(utils.text_size_14),
            fontFamily = FontFamily(Font(R.font.regular)
            )
        )
    }
