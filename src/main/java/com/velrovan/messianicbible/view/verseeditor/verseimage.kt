/*
 * Lists the background images of one quote category, fetched through RemoteList from quote_images
 * with categoryindex as the query value. The verse text saved in SELECTED_VERSE_TEXT is shown
 * above the list. Tapping an image opens the image editor. The image, the verse text and the book
 * and chapter indexes are passed to Screen.imageEditor.withArgs.
 */
package com.velrovan.messianicbible.view.verseeditor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.model.imagecatergoriesData
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils

/** Background images of quote category [categoryindex] for the verse chosen in Home; one opens the editor. */
@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, categoryindex: String?, bookindex: String?, chapterindex: String?) {
    // Read from preferences when composed; orEmpty turns a missing value into empty text.
    val text = utils.sharedHelper.getString(LocalContext.current, "SELECTED_VERSE_TEXT").orEmpty()
    AppScreen("Choose Image", navController) {
        Text(text, Modifier.padding(16.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
        // Each fetched item supplies image, used both for the thumbnail and the editor, and
        // image_name for the label.
        RemoteList<imagecatergoriesData>("quote_images?category=$categoryindex") { list ->
            Column(Modifier.verticalScroll(rememberScrollState())) {
                list.forEach {
                    // The header text is sent on as it stands, so the editor receives exactly what
                    // is shown here.
                    Row(Modifier.clickable { navController.navigate(Screen.imageEditor.withArgs(it.image, text, bookindex, chapterindex)) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        AsyncImage(it.image, null, Modifier.size(64.dp))
                        Text(it.image_name, Modifier.padding(8.dp), fontFamily = regular)
                    }
                }
            }
        }
    }
}
