package com.velrovan.messianicbible

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** [size] in sp that the user's font scale leaves as it is. */
@Composable
fun getNonScaledSp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).sp

@JvmName("getNonScaledSpOf")
@Composable
fun Int.getNonScaledSp(): TextUnit = getNonScaledSp(this)

val Int.nonScaledSp: TextUnit
    @JvmName("nonScaledSpOf") @Composable get() = getNonScaledSp(this)
