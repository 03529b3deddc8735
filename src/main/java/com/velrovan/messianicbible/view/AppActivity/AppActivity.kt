/*
 * Lists the saved records of kind "activity", each showing its title and a locale-formatted time.
 * Tapping a row navigates to the route stored in its data as a JSON string.
 */
package com.velrovan.messianicbible.view.AppActivity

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
import java.text.DateFormat
import java.util.Date

/** What the user did in the app (logActivity), newest first, each opening where it happened. */
@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    // The records are read once when the screen enters composition. With no records, the hint text
    // shows above an empty list.
    val done = remember { appDatabase(mainActivity).savedDao().byKind("activity") }
    // Uses a medium date with a short time in the default locale.
    val format = remember { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT) }
    AppScreen("App Activity", navController) {
        if (done.isEmpty()) Text("No activity yet", Modifier.padding(16.dp), fontFamily = regular)
        LazyColumn {
            // item.time is read as epoch milliseconds. item.data is decoded by Gson into a string
            // and used directly as the navigation route.
            items(done) { item ->
                ListRow(item.title, format.format(Date(item.time))) { navController.navigate(Gson().fromJson(item.data, String::class.java)) }
            }
        }
    }
}
