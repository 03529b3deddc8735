/*
 * Shows the share drawable with the ambient content color and an empty description.
 */
package com.velrovan.messianicbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velrovan.messianicbible.R

@Composable
fun SearchPageShareIcon() {
    // Output is identical to DetailsShareIcon.
    Icon(
        painter = painterResource(R.drawable.share),
        contentDescription = ""
    )
}
