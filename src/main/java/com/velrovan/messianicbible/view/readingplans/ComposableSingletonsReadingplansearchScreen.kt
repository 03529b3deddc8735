/*
 * Holds the search screen's icon slots as top-level composable lambdas, so each is built once and
 * the same instance is reused across recompositions.
 */
package com.velrovan.messianicbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.messianicbible.R

/**
 * Calls readingplansearchScreenBackIcon a single time, when this property is first initialized,
 * not on each composition.
 */
internal val readingplansearchBackIcon: @Composable (() -> Unit) = readingplansearchScreenBackIcon()

/**
 * Draws the cancel drawable tinted black.
 */
internal val readingplansearchCancelIcon: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(R.drawable.cancel),
        contentDescription = "",
        modifier = Modifier,
        tint = Color.Black
    )
}

internal val readingplansearchSearchIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = "",
        tint = Color.White
    )
}
