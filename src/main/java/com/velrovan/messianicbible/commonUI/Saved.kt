package com.velrovan.messianicbible.commonUI

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.google.gson.Gson
import com.velrovan.messianicbible.Entity.roomEntity.SavedItem
import com.velrovan.messianicbible.databases.appDatabase

/**
 * Keeps [data] (as JSON) as one of the user's saved things of [kind], once per kind and [itemId].
 * Kinds: verse, image, wallpaper, video, event, church, law, product, story, story_read, activity.
 */
fun saveItem(context: Context, kind: String, itemId: String, title: String, data: Any) =
    appDatabase(context).savedDao().save(SavedItem(kind, itemId, title, Gson().toJson(data), System.currentTimeMillis()))

/** Logs what the user did (a chapter read, a test taken, a plan day marked), newest first, opening [route]. */
fun logActivity(context: Context, title: String, route: String) = saveItem(context, "activity", route, title, route)

/** A heart that keeps or removes the item as a favourite of [kind]. */
@Composable
fun FavouriteButton(kind: String, itemId: String, title: String, data: Any, tint: Color = Color.White) {
    val context = LocalContext.current
    val dao = appDatabase(context).savedDao()
    var saved by remember(kind, itemId) { mutableStateOf(dao.get(kind, itemId) != null) }
    IconButton(onClick = {
        if (saved) dao.delete(kind, itemId) else saveItem(context, kind, itemId, title, data)
        saved = !saved
    }) { Icon(if (saved) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, if (saved) "Remove favourite" else "Favourite", tint = tint) }
}
