/*
 * Lists the images of one quote category and builds the route that opens them in the single-image
 * pager. The favourites screen also uses singleImageRoute, so both pass the whole list and the
 * tapped position the same way. images takes an explicit Composer and runs its content through
 * runComposable. RemoteList fetches the category's images and hands the decoded list to the row
 * builder.
 */
package com.velrovan.messianicbible.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.commonUI.runComposable
import com.velrovan.messianicbible.model.imagecatergoriesData
import com.velrovan.messianicbible.navigation.Screen
import java.net.URLEncoder

/** The singleimage route for [list] from [index]: the list as JSON with every field URL-encoded, as SingleImageDestination decodes it. */
fun singleImageRoute(list: List<imagecatergoriesData>, index: Int): String {
    fun e(s: String) = URLEncoder.encode(s, "UTF-8")
    // Each of the four fields is encoded before Gson serialises the list, so "a/b c" becomes
    // "a%2Fb+c" and cannot break the route. The copy is built by position, so the argument order
    // must match the constructor.
    val json = Gson().toJson(list.map { imagecatergoriesData(e(it.copyright), e(it.image), e(it.image_id), e(it.image_name)) })
    // The same index fills both numeric arguments of the route.
    return Screen.singleimage.withArgs(json, index, index)
}

/** The images of a category: one opens them one by one, "Write a quote" opens the quote editor on it. */
fun images(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, composer: Composer?, changed: Int) = runComposable(composer) {
    AppScreen(imagecategoryname, navController) {
        // The category id goes into the query exactly as it arrived from the route.
        RemoteList<imagecatergoriesData>("quote_images?category=$imagecategoryid") { list ->
            Column(Modifier.verticalScroll(rememberScrollState())) {
                list.forEachIndexed { i, image ->
                    Row(Modifier.clickable { navController.navigate(singleImageRoute(list, i)) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        AsyncImage(image.image, image.image_name, Modifier.size(64.dp))
                        Text(image.image_name, Modifier.weight(1f).padding(8.dp), fontFamily = regular)
                        // Opens the quote editor with the category id, the category name and the
                        // image address as they are.
                        TextButton(onClick = { navController.navigate(Screen.textquoteseditor.withArgs(imagecategoryid, imagecategoryname, image.image)) }) { Text("Write a quote") }
                    }
                }
            }
        }
    }
}
