/*
 * Renders an icon button whose click sets the caller's shared visible state to true, so
 * composables reading that state can recompose.
 */
package com.velrovan.messianicbible.view.texttospeech

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.velrovan.messianicbible.R

@Composable
fun TexttospeechIconButton(visible: MutableState<Boolean>) {

    // Clicking only sets the flag to true and nothing here resets it, so the state's owner has to
    // clear it.
    IconButton(onClick = {

        visible.value = true
    }, content = {

        androidx.compose.material3.Icon(
            painterResource(id = R.drawable.textospeech), "",
        )
    })
}
