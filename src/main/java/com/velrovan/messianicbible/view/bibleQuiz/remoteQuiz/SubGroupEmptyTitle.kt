package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable

/**
 * Emits nothing when invoked, the same as SearchScreenEmptyPlaceholder.
 */
internal val SubGroupEmptyTitle: @Composable (() -> Unit) =
    {

    }
