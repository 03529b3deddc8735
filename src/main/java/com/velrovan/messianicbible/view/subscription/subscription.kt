package com.velrovan.messianicbible.view.subscription

import androidx.compose.runtime.Composable
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun subscription(mainActivity: MainActivity) {
    Placeholder("Subscription")
}
