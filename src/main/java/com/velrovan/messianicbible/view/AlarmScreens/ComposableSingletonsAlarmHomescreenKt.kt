/*
 * Supplies fixed parts of the alarm home screen as lambdas made once per object: a stretched theme
 * image, a 130 dp list spacer and a white add icon. Each is built by composableLambdaInstance with
 * tracked set to false, so screens reuse the same instance by reference.
 */
package com.velrovan.messianicbible.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.messianicbible.R

object ComposableSingletonsAlarmHomescreenKt {

    // Theme
    internal var themeImage: @Composable () -> Unit = composableLambdaInstance(
        key = -117879021,
        tracked = false,
        block = @Composable {
            // FillBounds stretches the drawable to exactly the bounds the caller gives it,
            // ignoring aspect ratio, so the theme image may look distorted.
            Image(painter = painterResource(id = R.drawable.alarmthemeeight),
                contentScale = ContentScale.FillBounds,
                contentDescription = null)
        }
    ) as @Composable () -> Unit
    internal var listGap: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = 1901194816,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            // size(130.dp) reserves a 130 by 130 dp square, which in a lazy list adds 130 dp of
            // empty scroll space.
            Spacer(Modifier.size(130.dp))
        }
    ).let { asComposable(it) }

    // Plus Button
    internal var addIcon: @Composable () -> Unit = composableLambdaInstance(
        key = -1181589144,
        tracked = false,
        block = @Composable {
            Icon(
                Icons.Default.Add,
                contentDescription = "",
                tint = Color.White)
        }
    ) as @Composable () -> Unit
}
