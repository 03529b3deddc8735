/*
 * Lists the church laws from laws.json under chapter headings, with a heart in the top bar leading
 * to the favourite laws. A tapped law is put in the shared chosenLaw before navigating, and
 * Laws_view reads it from there.
 */
package com.velrovan.messianicbible.view.ChruchLaws

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.Laws.*

@Composable
fun Laws_home(mainActivity: MainActivity, navController: NavHostController) {
    val laws = remember { readAssetList<Law>(mainActivity, "laws.json") }
    AppScreen("Church Laws", navController, actions = {
        IconButton({ navController.navigate(Screen.favLaws.route) }) { Icon(Icons.Filled.Favorite, "Favourite laws", tint = Color.White) }
    }) {
        LazyColumn {
            // groupBy keeps chapters in order of first appearance and laws in file order within
            // each, so a chapter split across the file still gets one heading with all its laws.
            laws.groupBy { it.chapter }.forEach { (chapter, list) ->
                item { Text(chapter, Modifier.padding(16.dp, 12.dp), barColor, fontFamily = regular) }
                items(list) { law -> ListRow(law.title) { chosenLaw = law; navController.navigate(Screen.lawsView.route) } }
            }
            item { LawsSpacer250to300() }
        }
    }
}
