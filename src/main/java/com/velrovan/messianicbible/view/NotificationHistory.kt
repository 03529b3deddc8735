/*
 * Lists the records saved under kind "notification", or a message when there are none. Each row
 * decodes its JSON data into a map and navigates to the route stored in it.
 */
package com.velrovan.messianicbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.*
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase

/** The notifications the app posted, newest first, each opening its route. */
@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    val posted = remember { appDatabase(mainActivity).savedDao().byKind("notification") }
    AppScreen("Notification History", navController) {
        if (posted.isEmpty()) Text("No notifications yet", Modifier.padding(16.dp), fontFamily = regular)
        LazyColumn {
            items(posted) { item ->
                val data = Gson().fromJson(item.data, Map::class.java)
                ListRow(item.title, data["text"]?.toString()) { navController.navigate(data["route"].toString()) }
            }
        }
    }
}
