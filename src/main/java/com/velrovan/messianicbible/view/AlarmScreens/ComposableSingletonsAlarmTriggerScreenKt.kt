/*
 * Provides the alarm trigger screen's background as one composable lambda, built when the object
 * first initializes with tracked set to false, so the same instance can be passed wherever the
 * backdrop is needed.
 */
package com.velrovan.messianicbible.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.velrovan.messianicbible.R

object ComposableSingletonsAlarmTriggerScreenKt {

    // Background Theme
    internal var backgroundImage: @Composable () -> Unit = composableLambdaInstance(
        key = -142430053,
        tracked = false,
        block = @Composable {
            // fillMaxSize with FillBounds makes the image cover all the space it is given,
            // stretching rather than cropping when the aspect ratios differ.
            Image(
                painter = painterResource(id = R.drawable.alarmbackgroundimage),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    ) as @Composable () -> Unit
}
