package com.velrovan.messianicbible.view.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.messianicbible.stubs.Ads
import com.velrovan.messianicbible.stubs.Billing

/** True while an ad is showing. */
val adchanger: MutableState<Boolean?> = mutableStateOf(false)

/** Asks for an interstitial ad each time reading opens, unless the app is paid. */
@Composable
fun AutoIntertialAdsLoader() {
    LaunchedEffect(Unit) {
        if (!Billing.paid) Ads.requestInterstitial()
    }
}
