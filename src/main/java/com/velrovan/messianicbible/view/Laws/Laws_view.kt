/*
 * Two spacer composables that add vertical gaps inside lazy list items, each sized in dp from a
 * utils value.
 */
package com.velrovan.messianicbible.view.Laws

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.messianicbible.view.utils

/**
 * The LazyItemScope receiver allows calls only from lazy item content; the height is
 * utils.size100to150 read as dp.
 */
@Composable
fun LazyItemScope.LawsSpacer100to150(){Spacer(modifier = Modifier.height(utils.size100to150.dp))}

@Composable
fun LazyItemScope.LawsSpacer250to300(){Spacer(modifier = Modifier.height(utils.size250to300.dp))}
