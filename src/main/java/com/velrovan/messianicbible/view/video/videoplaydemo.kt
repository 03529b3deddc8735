/*
 * Plays one video of a category, chosen by its position in that category's list. videoplaydemo
 * keeps the position in state and fetches the category's videos by name. It shows the player,
 * title, duration, Previous and Next buttons, and a favourite toggle for the video at that
 * position. The buttons change only the index, so the fetched list is reused. VideoPlayer embeds
 * the platform VideoView through AndroidView, and nextVideo keeps Next from moving past the last
 * video.
 */
package com.velrovan.messianicbible.view.video

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.FavouriteButton
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.barColor
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils
import java.net.URLEncoder

/** The index after [index] among [count] videos; it stays on the last one. */
fun nextVideo(index: Int, count: Int) = minOf(index + 1, count - 1)

/** Android's VideoView playing [url]. */
@Composable
fun VideoPlayer(url: String) = AndroidView({ VideoView(it).apply { setOnErrorListener { _, _, _ -> true } } }, Modifier.fillMaxWidth().height(220.dp)) {
    // The factory's error listener returns true, which tells VideoView the error is handled.
    // VideoView then shows no error dialog of its own. This update block runs after the view is
    // created and again when a new url is composed, so changing videos reloads the view.
    it.setVideoURI(Uri.parse(url))
    // VideoView.start before preparation finishes only records the intent to play. Playback begins
    // once the stream is prepared.
    it.start()
}

/** Plays the video at [index] of category [category_name1]'s videos, with previous, next and favourite. */
@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, category_name1: String?) {
    // The route argument arrives as text. A missing or non-numeric index starts at 0, and remember
    // keeps the user's position across recompositions.
    var i by remember { mutableIntStateOf(index?.toIntOrNull() ?: 0) }
    // A null category name gives an empty title.
    AppScreen(category_name1.orEmpty(), navController) {
        // URLEncoder uses form encoding, so spaces become plus signs: "Psalms of David" is sent as
        // Psalms+of+David.
        RemoteList<VideoItem>("videos?category_name=" + URLEncoder.encode(category_name1.orEmpty(), "UTF-8")) { list ->
            list.getOrNull(i)?.let { video ->
                VideoPlayer(video.video_url)
                // getOrNull means an index past the end of the list shows nothing rather than
                // throwing.
                Text(video.name, Modifier.padding(8.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_18))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(video.duration, Modifier.padding(8.dp), fontFamily = regular)
                    // Clamped at 0, so Previous on the first video stays on it.
                    TextButton({ i = maxOf(i - 1, 0) }) { Text("Previous") }
                    // With 5 videos at index 4, nextVideo gives minOf(5, 4) = 4, so Next stays on
                    // the last video. An empty list never reaches here, because getOrNull returns
                    // null.
                    TextButton({ i = nextVideo(i, list.size) }) { Text("Next") }
                    // The kind video is the same kind that favvideoplaydemo reads back and decodes
                    // as VideoItem.
                    FavouriteButton("video", video.id, video.name, video, barColor)
                }
            }
        }
    }
}
