/*
 * Lists the images recorded in saved_item under kind "wallpaper", each decoded by Gson into
 * imagecatergoriesData. Tapping a row applies that image as wallpaper again. The list is read
 * once, when the screen enters composition. setWallpaper runs in a coroutine scope tied to this
 * composable, so leaving the screen cancels a set that is still running.
 */
package com.velrovan.messianicbible.view.wallpaper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.model.imagecatergoriesData
import com.velrovan.messianicbible.view.image.setWallpaper
import kotlinx.coroutines.launch

/** The images set as wallpaper; tapping one sets it again. */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {
    val context = LocalContext.current
    // rememberCoroutineScope is cancelled when the composable leaves composition. Any launched
    // setWallpaper call ends with the screen.
    val scope = rememberCoroutineScope()
    // byKind returns the newest first. Every row's data must parse as an imagecatergoriesData JSON
    // object.
    val walls = remember { appDatabase(context).savedDao().byKind("wallpaper").map { Gson().fromJson(it.data, imagecatergoriesData::class.java) } }
    AppScreen("Wallpapers", navController) {
        // The empty message is shown above the column, which is still composed but has no rows.
        if (walls.isEmpty()) Text("No wallpapers yet", Modifier.padding(16.dp), fontFamily = regular)
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // setWallpaper is called with the composition's context and the decoded item.
            walls.forEach { ListRow(it.image_name, "Tap to set as wallpaper again") { scope.launch { setWallpaper(context, it) } } }
        }
    }
}
