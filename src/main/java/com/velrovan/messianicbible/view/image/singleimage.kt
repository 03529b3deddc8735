package com.velrovan.messianicbible.view.image

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.FavouriteButton
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.commonUI.runComposable
import com.velrovan.messianicbible.commonUI.saveItem
import com.velrovan.messianicbible.model.imagecatergoriesData
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.verseeditor.loadBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Sets [image] as the wallpaper (its bitmap loaded off the main thread) and keeps it among the wallpapers. */
suspend fun setWallpaper(context: Context, image: imagecatergoriesData) = withContext(Dispatchers.Main) {
    // If loading or setting the bitmap throws, the exception leaves setWallpaper, and the save and
    // toast are skipped.
    withContext(Dispatchers.IO) { WallpaperManager.getInstance(context).setBitmap(loadBitmap(image.image)) }
    // Runs only after the wallpaper is set, keyed by image_id, with the whole image as data.
    saveItem(context, "wallpaper", image.image_id, image.image_name, image)
    Toast.makeText(context, "Wallpaper set", Toast.LENGTH_SHORT).show()
}

/** The images one by one from [value] (swipe), with favourite, share, set as wallpaper and edit. */
fun singleimage(imageList: List<imagecatergoriesData>, index: String, mainActivity: MainActivity, navController: NavHostController, value: String, composer: Composer?, changed: Int) = runComposable(composer) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // value gives the starting page, and a non-numeric value starts at 0. The page count is read
    // from imageList.size.
    val pager = rememberPagerState(value.toIntOrNull() ?: 0) { imageList.size }
    val image = imageList.getOrNull(pager.currentPage)
    AppScreen(image?.image_name.orEmpty(), navController, actions = { if (image != null) FavouriteButton("image", image.image_id, image.image_name, image) }) {
        HorizontalPager(pager, Modifier.weight(1f)) { AsyncImage(imageList[it].image, imageList[it].image_name, Modifier.fillMaxSize()) }
        if (image != null) {
            Text(image.copyright, Modifier.padding(8.dp), fontFamily = regular)
            Row {
                // Shares the image address as plain text, not the picture itself.
                TextButton(onClick = { context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, image.image), "Share")) }) { Text("Share") }
                // Launched in the screen's scope. Leaving the screen cancels the coroutine, so a
                // late save and toast do not run.
                TextButton(onClick = { scope.launch { setWallpaper(context, image) } }) { Text("Set as wallpaper") }
                // Opens the image editor with the address and name. The last two arguments are
                // left empty.
                TextButton(onClick = { navController.navigate(Screen.imageEditor.withArgs(image.image, image.image_name, "", "")) }) { Text("Edit") }
            }
        }
    }
}
