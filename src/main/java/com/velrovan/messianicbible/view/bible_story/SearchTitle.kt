/*
 * Renders the fixed word Search in black text.
 */
package com.velrovan.messianicbible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

@Composable
fun SearchTitle() {
    // The size comes from getNonScaledSp applied to utils.rateus_content, so changing that shared
    // value also resizes this title.
    Text(
        text = "Search",
        color = Color.Black,
        fontSize = getNonScaledSp(utils.rateus_content)
    )
}
