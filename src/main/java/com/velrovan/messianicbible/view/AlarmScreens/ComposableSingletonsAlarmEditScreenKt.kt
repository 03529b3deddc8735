/*
 * Holds fixed parts of the alarm edit screen as Compose lambdas built once, when the object is
 * first used: a grey title placeholder, white left and down arrows, a close icon, a list spacer
 * and an empty slot. Each is made by composableLambdaInstance with tracked set to false and cast
 * to a composable function type. Callers can then pass the same instance into slots such as a text
 * field placeholder or an icon parameter instead of creating a new lambda on each composition.
 */
package com.velrovan.messianicbible.view.AlarmScreens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.view.utils

object ComposableSingletonsAlarmEditScreenKt {
    //Add Title Textfield
    internal var titlePlaceholder: @Composable () -> Unit = composableLambdaInstance(
        key = 650915880,
        tracked = false,
        block = @Composable {
            // The explicit TextStyle fields override the matching fields of the surrounding text
            // style: 16 sp, weight 400, light grey, with the app's regular font resource.
            Text(text = "Add title here",
                style = TextStyle(color = Color(0xFFB3B3B3),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.regular)))
            )}
    ) as @Composable () -> Unit

    // Back Arrow
    internal var backArrow: @Composable () -> Unit = composableLambdaInstance(
        key = 1869631016,
        tracked = false,
        block = @Composable {
            // A null contentDescription keeps the arrow out of accessibility announcements, and
            // its size comes from utils.iconfortopbar, the same value downArrow uses.
            Icon(imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier.size(utils.iconfortopbar.dp),
                tint = Color.White)
        }
    ) as @Composable () -> Unit

    // Spacer
    internal var listGap: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = -1208858134,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            // padding(10.dp) on an empty Spacer adds 10 dp on every side, so the gap is 20 dp tall
            // and 20 dp wide, not 10.
            Spacer(modifier = Modifier.padding(10.dp))
        }
    ).let { asComposable(it) }
    /**
     * Draws nothing, for slots that need a composable but should stay empty.
     */
    internal var emptyContent: @Composable () -> Unit = composableLambdaInstance(
        key = 1007084136,
        tracked = false,
        block = @Composable {}
    ) as @Composable () -> Unit

    //Arrow
    internal var downArrow: @Composable () -> Unit = composableLambdaInstance(
        key = 79348874,
        tracked = false,
        block = @Composable {
            Icon(imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(utils.iconfortopbar.dp),
                tint = Color.White)
        }
    ) as @Composable () -> Unit

    // Close
    internal var closeIcon: @Composable () -> Unit = composableLambdaInstance(
        key = -1281796954,
        tracked = false,
        block = @Composable {
            // With no size or tint given, Icon falls back to its default 24 dp size and the
            // current content color.
            Icon(imageVector = Icons.Default.Close,
                contentDescription = null)
        }
    ) as @Composable () -> Unit
}
