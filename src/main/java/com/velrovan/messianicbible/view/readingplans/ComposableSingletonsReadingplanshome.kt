/*
 * Supplies composable lambdas for the reading plans home screen: white back and search icons, and
 * a spacer for lazy lists. Each is built once as a top-level value and reused across
 * recompositions.
 */
package com.velrovan.messianicbible.view.readingplans

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.messianicbible.view.utils

/**
 * The size comes from utils.iconfortopbar in dp, and the null description leaves the icon out of
 * accessibility.
 */
internal val readingplanshomeBackIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}

internal val readingplanshomeSearchIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        tint = Color.White
    )
}

/**
 * Meant as lazy-list item content; 70.dp padding on every side makes the empty spacer 140dp tall.
 */
internal val readingplanshomeBottomGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(70.dp))
}
