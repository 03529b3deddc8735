package com.velrovan.messianicbible.view.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** True while an ad is showing. */
val adchanger: MutableState<Boolean?> = mutableStateOf(false)

@Composable
fun AutoIntertialAdsLoader() {
}
