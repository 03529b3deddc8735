package com.velrovan.messianicbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.navigation.Screen

/** The home dashboard: reading, the daily verse, the menu, and the hamburger menu. */
@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    AppScreen("Messianic Bible", null, actions = {
        IconButton(onClick = { navController.navigate(Screen.hambarMenuScreen.route) }) { Icon(Icons.Filled.Menu, "Open menu", tint = Color.White) }
    }) {
        listOf("Read the Bible" to Screen.home.route, "Daily Verse" to Screen.daily_verse.route, "Menu" to Screen.menu.route).forEach { (label, route) ->
            Button(onClick = { navController.navigate(route) }, Modifier.padding(16.dp, 8.dp)) { Text(label, fontFamily = regular) }
        }
    }
}
