/*
 * Shows the search drawable as a white icon with no description.
 */
package com.velrovan.messianicbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.messianicbible.R

@Composable
fun SearchIcon() {
    // The white tint overrides the ambient content color, so the icon stays white on any
    // background.
    Icon(
        painter = painterResource(R.drawable.search),
        contentDescription = null,
        tint = Color.White
    )
}
