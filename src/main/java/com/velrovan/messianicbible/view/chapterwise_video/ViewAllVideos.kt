package com.velrovan.messianicbible.view.chapterwise_video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun ViewAllVideos(mainActivity: MainActivity, navController: NavHostController, videoList: List<Data>) {
    Placeholder("Chapter Videos")
}
