/*
 * Shows one prayer in full, chosen by its position in the same asset list that MiraclePrayers
 * reads. A top-bar button shares the title and text through the system chooser.
 */
package com.velrovan.messianicbible.view.miraclePrayer

import android.content.Intent
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.utils

@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {
    val prayers = remember { readAssetList<Prayer>(mainActivity, "miracle_prayers.json") }
    // A non-numeric or out-of-range index falls back to the first prayer. "x", or "99" in a
    // ten-item list, shows prayer 0.
    val prayer = prayers.getOrNull(index.toIntOrNull() ?: 0) ?: prayers[0]
    AppScreen(prayer.title, navController, actions = {
        IconButton({
            // The shared text is the title, a blank line, then the prayer.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${prayer.title}\n\n${prayer.text}")
            mainActivity.startActivity(Intent.createChooser(send, "Share"))
        }) { Icon(painterResource(R.drawable.share), "Share", tint = Color.White) }
    }) {
        // Only the text scrolls, and the title stays in the top bar.
        Text(prayer.text, Modifier.verticalScroll(rememberScrollState()).padding(16.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
    }
}
