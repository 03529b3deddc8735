/*
 * Lists the images saved as favourites and opens a chosen one in the single-image pager.
 * Favourites are read from the saved-item table by kind "image", and each row's JSON data is
 * decoded back to imagecatergoriesData. Before navigating, this screen's route is stored through
 * setFindPrevious_Screen.
 */
package com.velrovan.messianicbible.view.image

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.velrovan.messianicbible.navigation.Screen

/** The favourite images; one opens them one by one. */
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {
    val context = LocalContext.current
    // Read once while the screen stays composed. A favourite added or removed elsewhere shows only
    // after the screen is entered again.
    val favs = remember { appDatabase(context).savedDao().byKind("image").map { Gson().fromJson(it.data, imagecatergoriesData::class.java) } }
    AppScreen("Favourite Images", navController) {
        // Shown above the empty column rather than in place of it.
        if (favs.isEmpty()) Text("No favourite images yet", Modifier.padding(16.dp), fontFamily = regular)
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The whole favourite list goes with the tapped position, so the pager can swipe
            // through every favourite starting at i.
            favs.forEachIndexed { i, image ->
                ListRow(image.image_name) { setFindPrevious_Screen(Screen.fav.route); navController.navigate(singleImageRoute(favs, i)) }
            }
        }
    }
}
