package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.stringDecode
import com.velrovan.messianicbible.view.chapterwise_video.ViewAllVideos

internal class ViewAllVideosRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // A missing argument yields the string "null" rather than a Kotlin null, because toString
        // is applied to the nullable result.
        val jsonStringEncoded = entry.arguments?.getString(
            "videoList").toString()
        // Every field of each video arrives encoded and is decoded here.
        val videoList = Gson().fromJson(
            jsonStringEncoded,
            Array<Data>::class.java,
        ).map {
            // Each element is copied into a fresh Data instance, so the list handed on holds only
            // the decoded values and none of the raw parsed ones.
            Data(
                book_num = it.book_num.stringDecode(),
                chapter_id = it.chapter_id.stringDecode(),
                id = it.id.stringDecode(),
                version_id = it.version_id.stringDecode(),
                videoDuration = it.videoDuration.stringDecode(),
                video_name = it.video_name.stringDecode(),
                video_thumbimage = it.video_thumbimage.stringDecode(),
                video_url = it.video_url.stringDecode(),
                videouploadtype = it.videouploadtype.stringDecode(),
            )
        }
        ViewAllVideos(mainActivity, navController, videoList)
    }
}
