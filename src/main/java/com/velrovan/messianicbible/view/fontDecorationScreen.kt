package com.velrovan.messianicbible.view

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.regular

val fontSizes = mapOf("Small" to 14, "Medium" to 18, "Large" to 22)
val fontStyles = mapOf("Regular" to regular, "Serif" to FontFamily.Serif, "Monospace" to FontFamily.Monospace)

/** The reader's choice kept under [key] in sharedHelper; the first option when none is kept. */
fun readerPref(context: Context, key: String, options: Set<String>) = utils.sharedHelper.getString(context, key)?.takeIf { it in options } ?: options.first()

@Composable
fun ReaderChoice(title: String, key: String, options: Set<String>) {
    val context = LocalContext.current
    var chosen by remember { mutableStateOf(readerPref(context, key, options)) }
    Text(title, Modifier.padding(16.dp, 8.dp), fontFamily = regular)
    options.forEach { option ->
        Row(Modifier.fillMaxWidth().clickable { chosen = option; utils.sharedHelper.putString(context, key, option) }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(option == chosen, null)
            Text(option, fontFamily = regular)
        }
    }
}

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    AppScreen("Font", navController) {
        ReaderChoice("Text size", "FONT_SIZE", fontSizes.keys)
        ReaderChoice("Font style", "FONT_STYLE", fontStyles.keys)
    }
}
