/*
 * Renders the auto-mirrored left arrow tinted white, sized from utils.iconfortopbar in dp.
 */
package com.velrovan.messianicbible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.messianicbible.view.utils

@Composable
fun BackArrowWhite() {
    // The auto-mirrored vector flips to point right in right-to-left layouts, and the null
    // description makes accessibility services skip it.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier
            .size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
