package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Identical to HomePinnedContentTopGap: 30dp of padding per side makes a 60dp square gap.
 */
internal val HomePinnedContentBottomGap: @Composable (LazyItemScope.() -> Unit) =
    {
        Spacer(modifier = Modifier.padding(30.dp))
    }
