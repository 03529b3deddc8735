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
 * Gray bold literal "Cancel" at utils.text_size_16. It matches HomePinnedContentYesLabel in size,
 * weight and font, and differs only in color and text.
 */
internal val HomePinnedContentCancelLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = "Cancel",
            color = Color.Gray,
            fontSize = getNonScaledSp(utils.text_size_16),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
