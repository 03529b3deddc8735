/*
 * Shows the user's saved videos and plays one of them above the list. The rows come from the
 * saved_item table under kind "video", and each row's data is decoded by Gson into a VideoItem.
 * The list is read once, when the screen enters composition. Videos saved or removed elsewhere
 * appear only after the screen is opened again. Tapping a row changes the chosen state, which
 * recomposes the player with that video's URL.
 */
package com.velrovan.messianicbible.view.video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.databases.appDatabase

/** The favourite videos, playing the chosen one. */
@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    // byKind sorts by time descending, so the most recently saved video comes first. Every row's
    // data must parse as a VideoItem JSON object.
    val favs = remember { appDatabase(context).savedDao().byKind("video").map { Gson().fromJson(it.data, VideoItem::class.java) } }
    // Starts on the newest favourite. With no favourites it is null, so the empty message shows
    // instead of a player.
    var chosen by remember { mutableStateOf(favs.firstOrNull()) }
    AppScreen("Favourite Videos", navController) {
        // let returns Unit, which is non-null, whenever a video is chosen. The elvis branch
        // therefore runs only when chosen is null.
        chosen?.let { VideoPlayer(it.video_url); Text("Playing: ${it.name}", Modifier.padding(8.dp), fontFamily = regular) }
            ?: Text("No favourite videos yet", Modifier.padding(16.dp), fontFamily = regular)
        // The lambda replaces chosen, so VideoPlayer recomposes and loads the tapped video.
        Column(Modifier.verticalScroll(rememberScrollState())) { favs.forEach { VideoRow(it) { chosen = it } } }
    }
}
