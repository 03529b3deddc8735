/*
 * Top-level video screen. It fetches categories from the server path video_categories and lists
 * each one as a row. A tap passes the category's id and name as route arguments to the videoshow
 * route. A Favourites action in the top bar opens the saved-videos route instead.
 */
package com.velrovan.messianicbible.view.video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.model.ContentCategory
import com.velrovan.messianicbible.navigation.Screen

/** The video categories; the favourite videos from the top bar. */
@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    // The actions slot places the button in AppScreen's top bar. White text keeps it visible on
    // the bar.
    AppScreen("Videos", navController, actions = {
        TextButton(onClick = { navController.navigate(Screen.videofav.route) }) { Text("Favourites", color = Color.White) }
    }) {
        // RemoteList decodes the response into ContentCategory items and calls the lambda with the
        // list.
        RemoteList<ContentCategory>("video_categories") { list ->
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The name is passed along with the id so the next screen can use it as its title.
                list.forEach { ListRow(it.name) { navController.navigate(Screen.videoshow.withArgs(it.id, it.name)) } }
            }
        }
    }
}
