/*
 * Label shown inside a church page's subscribe action, set in the app's regular font.
 */
package com.velrovan.messianicbible.view.nearbychurch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velrovan.messianicbible.commonUI.regular

@Composable
fun SubscribeTopicText() {
    Text("Remind me of this church's events", fontFamily = regular)
}
