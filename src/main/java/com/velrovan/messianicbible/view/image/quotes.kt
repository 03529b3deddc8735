/*
 * The top level of the quote images. It fetches the image categories and lists them by name, each
 * row opening that category's images screen with its id and name. The top-bar buttons open the
 * favourite images and the saved wallpapers, both with the argument "0". Like images, it takes an
 * explicit Composer and runs through runComposable.
 */
package com.velrovan.messianicbible.view.image

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.runComposable
import com.velrovan.messianicbible.model.ContentCategory
import com.velrovan.messianicbible.navigation.Screen

/** The quote-image categories; the favourite images and the wallpapers from the top bar. */
fun quotes(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) = runComposable(composer) {
    AppScreen("Quotes", navController, actions = {
        TextButton(onClick = { navController.navigate(Screen.fav.withArgs("0")) }) { Text("Favourites", color = Color.White) }
        TextButton(onClick = { navController.navigate(Screen.wallapaperfav.withArgs("0")) }) { Text("Wallpapers", color = Color.White) }
    }) {
        // Items from the endpoint are decoded as ContentCategory, and only id and name are used.
        RemoteList<ContentCategory>("image_categories") { list ->
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The name rides along as a route argument, and the images screen uses it as its
                // title.
                list.forEach { ListRow(it.name) { navController.navigate(Screen.imageshow.withArgs(it.id, it.name)) } }
            }
        }
    }
}
