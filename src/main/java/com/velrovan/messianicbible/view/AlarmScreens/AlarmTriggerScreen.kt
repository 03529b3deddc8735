/*
 * Shows the alarm that rang. It finds a saved notification record whose data contains the
 * alarm-trigger route, and takes that record's title and the "text" field of its JSON data. When
 * nothing matches, it falls back to "Alarm" and the first verse. Both buttons pop back. Snooze
 * first schedules another notification with the same route ten minutes ahead.
 */
package com.velrovan.messianicbible.view.AlarmScreens

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen

/** The alarm that rang (its notification): title and verse; Dismiss closes it, Snooze rings again in ten minutes. */
@Composable
fun AlarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    val route = Screen.alarmTrigger.route
    // The first matching record in the order byKind returns is used.
    val rang = remember { appDatabase(mainActivity).savedDao().byKind("notification").firstOrNull { route in it.data } }
    val title = rang?.title ?: "Alarm"
    // The data is parsed as a JSON map. A missing "text" key yields null, and the default verse is
    // used instead.
    val verse = rang?.let { Gson().fromJson(it.data, Map::class.java)["text"] }?.toString() ?: alarmVerses[0]
    Box(Modifier.fillMaxSize()) {
        ComposableSingletonsAlarmTriggerScreenKt.backgroundImage()
        Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(title, color = Color.White, fontFamily = regular, fontSize = 30.sp)
            Text(verse, Modifier.padding(vertical = 24.dp), Color.White, 18.sp, fontFamily = regular, textAlign = TextAlign.Center)
            Row {
                Button({ navController.popBackStack() }, Modifier.padding(8.dp)) { Text("Dismiss", fontFamily = regular) }
                Button({
                    // The snooze id is the title's hash, so two alarms with equal titles share one
                    // snooze id. 600_000 ms is ten minutes.
                    scheduleNotification(mainActivity, title.hashCode(), System.currentTimeMillis() + 600_000, title, verse, route)
                    navController.popBackStack()
                }) { Text("Snooze", fontFamily = regular) }
            }
        }
    }
}
