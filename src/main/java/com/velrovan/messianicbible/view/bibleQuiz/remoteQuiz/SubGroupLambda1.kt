package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable

/**
 * Emits nothing when invoked, the same as SearchScreenLambda1.
 */
internal val SubGroupLambda1: @Composable (() -> Unit) =
    {

    }
