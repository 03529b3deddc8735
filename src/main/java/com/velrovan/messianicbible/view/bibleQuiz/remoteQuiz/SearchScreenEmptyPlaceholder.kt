/*
 * Supplies a no-argument composable that emits nothing, for a slot that needs a value but no
 * content.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable

internal val SearchScreenEmptyPlaceholder: @Composable (() -> Unit) =
    {

    }
