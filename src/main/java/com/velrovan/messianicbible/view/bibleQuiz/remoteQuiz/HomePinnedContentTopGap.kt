/*
 * Provides a lazy-list item that is an empty Spacer with 30dp of padding on every side.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because padding is used instead of height, the gap is 60dp in both directions.
 */
internal val HomePinnedContentTopGap: @Composable (LazyItemScope.() -> Unit) =
    {
        Spacer(modifier = Modifier.padding(30.dp))
    }
