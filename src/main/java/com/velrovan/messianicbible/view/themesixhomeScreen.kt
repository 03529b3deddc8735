/*
 * Shows the home dashboard: three buttons that navigate to reading, the daily verse and the menu,
 * plus a bar action for the hamburger menu. A BackHandler catches system back and raises a
 * confirmation dialog instead of leaving. Yes finishes the activity; No or a dismiss only hides
 * the dialog. The dialog body shows imagechangeforAlert with a view model scoped to the activity.
 */
package com.velrovan.messianicbible.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.imagechangeforAlert
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.viewModel.popupimageEntity_viewmodel

/** The home dashboard: reading, the daily verse, the menu, and the hamburger menu; back asks before leaving the app. */
@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    var asking by remember { mutableStateOf(false) }
    // While this screen is composed, a system back press only sets asking, so back from here does
    // not pop to an earlier screen.
    BackHandler { asking = true }
    AppScreen("Messianic Bible", null, actions = {
        IconButton(onClick = { navController.navigate(Screen.hambarMenuScreen.route) }) { Icon(Icons.Filled.Menu, "Open menu", tint = Color.White) }
    }) {
        listOf("Read the Bible" to Screen.home.route, "Daily Verse" to Screen.daily_verse.route, "Menu" to Screen.menu.route).forEach { (label, route) ->
            Button(onClick = { navController.navigate(route) }, Modifier.padding(16.dp, 8.dp)) { Text(label, fontFamily = regular) }
        }
    }
    if (asking) AlertDialog(
        onDismissRequest = { asking = false },
        title = { Text("Leave the app?", fontFamily = regular) },
        text = { imagechangeforAlert(Modifier.size(160.dp), mainActivity, ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]) },
        confirmButton = { TextButton(onClick = { mainActivity.finish() }) { Text("Yes", fontFamily = regular) } },
        dismissButton = { TextButton(onClick = { asking = false }) { Text("No", fontFamily = regular) } },
    )
}
