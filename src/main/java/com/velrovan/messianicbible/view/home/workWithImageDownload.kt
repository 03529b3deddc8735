package com.velrovan.messianicbible.view.home

import android.content.Context
import com.google.gson.JsonObject
import com.velrovan.messianicbible.Entity.roomEntity.popupimageentity
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.fetchJson
import com.velrovan.messianicbible.commonUI.listType
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.utils
import kotlin.concurrent.thread

private var downloadedFor: Context? = null

/** Fetches the popup image list of the app's id into Room, once per app start. */
fun workWithImageDownload(mainActivity: MainActivity) {
    val app = mainActivity.applicationContext
    if (downloadedFor === app) return
    downloadedFor = app
    thread { runCatching { downloadPopupImages(app) } }
}

/** The app's id is fetched on the first start and kept; images already loaded keep their flag. */
private fun downloadPopupImages(ctx: Context) {
    val appId = utils.sharedHelper.getString(ctx, "POPUP_IMAGE_APPID")
        ?: fetchJson<JsonObject>(ctx, "app_info", JsonObject::class.java)["popup_appid"].asString
            .also { utils.sharedHelper.putString(ctx, "POPUP_IMAGE_APPID", it) }
    val images: List<popupimageentity> = fetchJson(ctx, "popup_images?appid=$appId", listType(popupimageentity::class.java))
    val dao = appDatabase(ctx).popupDao()
    val kept = dao.byLoaded(true).map { it.id }
    dao.insertAll(images.filter { it.id !in kept })
}
