/*
 * Holds the reusable pieces of the active reading plan screen as composable lambdas stored on a
 * singleton object, so each one is built once when the object initialises and then shared by every
 * caller. Five of them draw fixed white or untinted icons from vector assets and drawables. The
 * banner is the only one that loads content at runtime: it sends planImage, which is resolved
 * outside this object, through Coil with the current Android context. Any of them can be passed
 * straight into a composable slot.
 */
package com.velrovan.messianicbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.view.utils

object ComposableSingletonsActivePlanScreen {
    /**
     * The side length is utils.iconfortopbar read as dp. The auto-mirrored arrow flips to point
     * right in right-to-left layouts.
     */
    internal val backArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Search, null, tint = Color.White)
    }
    /**
     * Shows the same placeholder drawable while the image loads and again if the request fails, so
     * the slot is never left empty. FillBounds stretches the image to the caller's bounds and
     * ignores its aspect ratio.
     */
    internal val planBanner: @Composable () -> Unit = {
        val popup = LocalContext.current

        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(popup)
                    .data(planImage)
                    .placeholder(R.drawable.placeholder_reading_plan)
                    .error(R.drawable.placeholder_reading_plan)
                    .build()
            ),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
    internal val leaveIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.cancel), null, tint = Color.White)
    }
    /**
     * Image draws the drawable in its own colours, because unlike Icon it applies no
     * content-colour tint.
     */
    internal val reminderOnIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.active),
            contentDescription = null,
        )

    }
    internal val reminderOffIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_notification_disable),
            contentDescription = null,
        )
    }
}
