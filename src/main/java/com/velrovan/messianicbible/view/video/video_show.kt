/*
 * Defines the VideoItem record that the content server sends and a reusable row that shows a
 * thumbnail, name and duration. video_show fetches one category's videos through RemoteList and
 * lists them with that row. Tapping a row navigates to the play route with the row's position in
 * this list and the category name. The video id is not passed, so the position only identifies a
 * video while the list order stays the same.
 */
package com.velrovan.messianicbible.view.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils

/** A video of the content server. */
data class VideoItem(val id: String, val category_id: String, val category_name: String, val name: String, val duration: String, val thumbnail: String, val video_url: String)

/**
 * Shared by the category list and the favourites screen; the caller decides what a tap does.
 */
@Composable
fun VideoRow(video: VideoItem, onClick: () -> Unit) {
    /**
     * clickable comes before padding, so the touch area includes the 8dp padding around the
     * content.
     */
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // 96 by 54 is a 16:9 box. Crop fills it and trims thumbnails that have a different ratio.
        AsyncImage(video.thumbnail, null, Modifier.size(96.dp, 54.dp), contentScale = ContentScale.Crop)
        Column(Modifier.padding(8.dp)) {
            Text(video.name, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
            // The duration is shown exactly as the server's string, with no formatting here.
            Text(video.duration, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_14), color = Color.Gray)
        }
    }
}

/** The videos of a category; one plays it. */
@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) {
    // A null category name gives an empty title rather than failing.
    AppScreen(category_name.orEmpty(), navController) {
        // category_id goes into the path through a string template without encoding, so a null id
        // is sent as the text null.
        RemoteList<VideoItem>("videos?category_id=$category_id") { list ->
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // i is the row's index in this fetched list. Together with the category name it
                // forms the route arguments.
                list.forEachIndexed { i, video -> VideoRow(video) { navController.navigate(Screen.videoplay.withArgs(i, category_name)) } }
            }
        }
    }
}
