/*
 * Ends a lazy list with an empty spacer item that is 70dp high.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the height is set, so the width stays zero and the item adds vertical space alone.
 */
internal val HomeRecentContentBottomGap: @Composable (LazyItemScope.() -> Unit) =
    {
        Spacer(
            modifier = Modifier.height(70.dp)
        )
    }
