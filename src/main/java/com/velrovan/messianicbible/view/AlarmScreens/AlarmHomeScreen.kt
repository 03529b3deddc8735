/*
 * Lists the stored alarms with their time, title and days, plus a switch and a delete button for
 * each. Tapping a row or the add button hands that alarm (or null) to AlarmEditScreen through
 * editedAlarm and navigates there. After every switch or delete, the list is read again from the
 * dao so the shown state matches the stored rows.
 */
package com.velrovan.messianicbible.view.AlarmScreens

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.AlarmItem
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen

@Composable
fun AlarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = appDatabase(mainActivity).alarmDao()
    // The rows are read when this screen enters composition. Switch and delete actions reload them
    // explicitly.
    var alarms by remember { mutableStateOf(dao.all()) }
    // editedAlarm must be set before navigating, because AlarmEditScreen reads it when its state
    // is first created.
    fun edit(alarm: AlarmItem?) { editedAlarm = alarm; navController.navigate(Screen.alarmEdit.route) }
    Scaffold(topBar = { TopBar("Alarms", navController) }, floatingActionButton = {
        FloatingActionButton({ edit(null) }, Modifier.semantics { contentDescription = "Add alarm" }, backgroundColor = barColor,
            content = ComposableSingletonsAlarmHomescreenKt.addIcon)
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            item { Box(Modifier.fillMaxWidth().height(100.dp), propagateMinConstraints = true) { ComposableSingletonsAlarmHomescreenKt.themeImage() } }
            items(alarms) { alarm ->
                Row(Modifier.clickable { edit(alarm) }.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("%02d:%02d".format(alarm.hour, alarm.minute), fontFamily = regular)
                        // Digits map back to names in weekday order, so "51" shows "Mon Fri". No
                        // digits shows "Once".
                        val days = alarmDays.filterIndexed { i, _ -> '1' + i in alarm.days }.joinToString(" ").ifEmpty { "Once" }
                        Text("${alarm.title} · $days", color = Color.Gray, fontFamily = regular)
                    }
                    // Saving the toggled copy schedules or cancels its notification, and the list
                    // is then reloaded.
                    Switch(alarm.enabled, { saveAlarm(mainActivity, alarm.copy(enabled = it)); alarms = dao.all() })
                    // The row is deleted, and its notification is cancelled using the same id
                    // mapping that saveAlarm uses.
                    IconButton({ dao.delete(alarm.id); cancelNotification(mainActivity, alarmNotificationId(alarm.id)); alarms = dao.all() }) {
                        Icon(painterResource(R.drawable.alarm_deleteicon), "Delete", tint = Color.Unspecified)
                    }
                }
            }
        }
    }
}
