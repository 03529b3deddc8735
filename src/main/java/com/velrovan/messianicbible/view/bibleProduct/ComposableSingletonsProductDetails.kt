/*
 * Provides white back and forward arrow icons and a bold white "Buy Now" text, each as a single
 * shared composable lambda, so callers can hand the same objects to slots on every recomposition.
 */
package com.velrovan.messianicbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

object ComposableSingletonsProductDetails {

    internal var backArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = "", tint = Color.White
        )
    }

    /**
     * Font size is computed on each composition by passing utils.size12to17 to getNonScaledSp, and
     * the RowScope receiver fits Row content slots.
     */
    internal var buyNowLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Buy Now",
            color = Color.White,
            fontSize = getNonScaledSp(utils.size12to17),
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Because this is an internal var, reassigning it anywhere in the module changes the icon for
     * all later readers.
     */
    internal var forwardArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "", tint = Color.White
        )
    }
}
