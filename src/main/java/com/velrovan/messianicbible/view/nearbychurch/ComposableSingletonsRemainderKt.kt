/*
 * Holds three reusable composable lambdas as fields of a singleton object, so each is built once
 * and every caller shares the same instance. Two draw fixed-size black icons and one renders
 * SubscribeTopicText.
 */
package com.velrovan.messianicbible.view.nearbychurch

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.view.utils

object ComposableSingletonsRemainderKt {
    /**
     * Lets callers pass the text as a content slot without writing their own lambda.
     */
    internal var subscribeTopicText: @Composable () -> Unit =
        composableLambdaInstance(-1608157423, false, @Composable {
            SubscribeTopicText()
        }) as @Composable () -> Unit

    /**
     * Declared internal var, so code in the module can reassign it, and later readers get the new
     * lambda.
     */
    internal var deleteIcon: @Composable () -> Unit =
        composableLambdaInstance(840451884, false, @Composable {
            // The size comes from utils.size25 read as dp, the same value editIcon uses, so both
            // icons match.
            Icon(
                painterResource(id = R.drawable.alarm_deleteicon),
                "",
                Modifier.size(utils.size25.dp),
                Color.Black,
            )
        }) as @Composable () -> Unit

    /**
     * Built the same way as deleteIcon and differs only in the drawable.
     */
    internal var editIcon: @Composable () -> Unit =
        composableLambdaInstance(1855437859, false, @Composable {
            Icon(
                painterResource(id = R.drawable.editpen),
                "",
                Modifier.size(utils.size25.dp),
                Color.Black,
            )
        }) as @Composable () -> Unit
}
