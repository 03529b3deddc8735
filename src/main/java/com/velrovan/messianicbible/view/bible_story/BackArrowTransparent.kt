/*
 * Draws the left-arrow icon with a fully transparent tint, so it takes up the same space as a
 * visible arrow but shows nothing.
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

// Invisible placeholder that keeps the top bar layout balanced
@Composable
fun BackArrowTransparent() {
    // Vector and size match BackArrowWhite and only the tint differs, so keep both in step or the
    // reserved space stops matching.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier
            .size(utils.iconfortopbar.dp),
        tint = Color.Transparent
    )
}
