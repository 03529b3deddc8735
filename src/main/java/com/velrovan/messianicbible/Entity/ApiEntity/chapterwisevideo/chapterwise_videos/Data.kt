package com.velrovan.messianicbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos

/** One video of a chapter, as the content server serves it. */
data class Data(
    val book_num: String,
    val chapter_id: String,
    val id: String,
    val version_id: String,
    val videoDuration: String,
    val video_name: String,
    val video_thumbimage: String,
    val video_url: String,
    val videouploadtype: String,
)
