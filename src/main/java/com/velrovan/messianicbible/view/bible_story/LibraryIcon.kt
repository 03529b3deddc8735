/*
 * Shows the ic_my_library drawable as a white icon.
 */
package com.velrovan.messianicbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.messianicbible.R

@Composable
fun LibraryIcon() {
    // A null description marks it decorative, so any spoken label has to come from its parent.
    Icon(
        painter = painterResource(R.drawable.ic_my_library),
        contentDescription = null,
        tint = Color.White
    )
}
