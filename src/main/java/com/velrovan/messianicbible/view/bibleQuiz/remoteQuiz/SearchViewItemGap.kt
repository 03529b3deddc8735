/*
 * Holds a 15dp vertical spacer used as a lazy-list item in the search view.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This gap is six times the 2.5dp of GroupScreenItemGap.
 */
internal val SearchViewItemGap: @Composable (LazyItemScope.() -> Unit) =
    {
        Spacer(
            modifier = Modifier.height(15.dp)
        )
    }
