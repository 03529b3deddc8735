/*
 * Lets the reader choose a text size and a font family, each stored as an option name in
 * sharedHelper. ReaderChoice writes the option's name, and readerPref maps a stored name back to
 * its value. For example, "Large" gives 22, while a missing or unknown name gives the first entry,
 * "Small" 14 or the regular family, because a null getString becomes the text "null", which is not
 * a key.
 */
package com.velrovan.messianicbible.view

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*

val fontSizes = mapOf("Small" to 14, "Medium" to 18, "Large" to 22)
/**
 * The first entry of each map is the default, for both readerPref and ReaderChoice.
 */
val fontStyles = mapOf("Regular" to regular, "Serif" to FontFamily.Serif, "Monospace" to FontFamily.Monospace)

/** The value of the reader's choice kept under [key] in sharedHelper; the first when none is kept. */
fun <T> readerPref(context: Context, key: String, options: Map<String, T>) = options[utils.sharedHelper.getString(context, key).toString()] ?: options.values.first()

@Composable
fun ReaderChoice(title: String, key: String, options: Map<String, *>) {
    val context = LocalContext.current
    // When nothing is stored, the first option shows as selected, but nothing is written until a
    // row is tapped.
    var chosen by remember { mutableStateOf(utils.sharedHelper.getString(context, key) ?: options.keys.first()) }
    Text(title, Modifier.padding(16.dp, 8.dp), fontFamily = regular)
    options.keys.forEach { option ->
        Row(Modifier.fillMaxWidth().clickable { chosen = option; utils.sharedHelper.putString(context, key, option) }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null onClick leaves the click to the row.
            RadioButton(option == chosen, null)
            Text(option, fontFamily = regular)
        }
    }
}

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    AppScreen("Font", navController) {
        // "FONT_SIZE" and "FONT_STYLE" are the keys under which the choices are stored for
        // readerPref to look up.
        ReaderChoice("Text size", "FONT_SIZE", fontSizes)
        ReaderChoice("Font style", "FONT_STYLE", fontStyles)
    }
}
