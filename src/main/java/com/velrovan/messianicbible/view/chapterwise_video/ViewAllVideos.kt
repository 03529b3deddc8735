/*
 * Plays one video from a given list at a time. The first video plays at the start, and tapping a
 * row in the list, which shows the video's name and duration, makes that video the one playing.
 */
package com.velrovan.messianicbible.view.chapterwise_video

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*

@Composable
fun ViewAllVideos(mainActivity: MainActivity, navController: NavHostController, videoList: List<Data>) {
    // An empty list leaves nothing playing, so only the rows are shown.
    var playing by remember { mutableStateOf(videoList.firstOrNull()) }
    AppScreen("Chapter Videos", navController) {
        playing?.let { video ->
            AndroidView({ VideoView(it) }, Modifier.fillMaxWidth().height(200.dp)) { it.setVideoURI(Uri.parse(video.video_url)); it.start() }
            Text("Playing: ${video.video_name}", Modifier.padding(16.dp), fontFamily = regular)
        }
        videoList.forEach { ListRow(it.video_name, it.videoDuration) { playing = it } }
    }
}
