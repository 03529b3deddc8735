/*
 * Holds a lazy-list item that inserts a fixed 2.5dp vertical gap.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver limits calls to lazy-list item blocks.
 */
internal val GroupScreenItemGap: @Composable (LazyItemScope.() -> Unit) =
    {
        Spacer(modifier = Modifier.height(2.5.dp))
    }
