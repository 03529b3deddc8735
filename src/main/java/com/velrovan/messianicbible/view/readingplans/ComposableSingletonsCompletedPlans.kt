/*
 * Holds the reusable pieces of the completed plans screen as composable lambdas on a singleton
 * object, each created once and shared. The back and search icons are white for the top bar. The
 * bottom gap is typed for lazy list item content, and the delete icon is drawn small with a soft
 * red tint.
 */
package com.velrovan.messianicbible.view.readingplans

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.view.utils

object ComposableSingletonsCompletedPlans {
    /**
     * This arrow is not auto-mirrored, so it points left even in right-to-left layouts.
     */
    internal val backArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Search,null,tint= Color.White)
    }
    /**
     * Because the receiver is LazyItemScope, this can be passed directly as an item's content. The
     * padding of 50.dp on every side of an empty Spacer takes up about 100dp by 100dp.
     */
    internal val bottomGap: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(50.dp))
    }
    /**
     * The drawable is forced into an 18dp square and recoloured by the tint filter. parseColor
     * turns the six-digit hex into an opaque ARGB Int, which Compose's Color(Int) then wraps.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_delete_24),
            modifier = Modifier
                .size(18.dp),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(
                Color(
                    AndroidColor.parseColor(
                        "#fc9797"

                    )
                )
            )
        )
    }
}
