package com.velrovan.messianicbible.view.nearbychurch

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.cancelNotification
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.commonUI.saveItem
import com.velrovan.messianicbible.commonUI.scheduleNotification
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.Church_Event.ChurchEvent
import com.velrovan.messianicbible.view.utils
import java.text.SimpleDateFormat
import java.util.Locale

/** A reminder of event [eventId] of church [church] on [date] at [time] (HH:mm). */
data class Reminder(val eventId: String, val church: String, val title: String, val date: String, val time: String)

fun reminderAt(r: Reminder): Long? =
    runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { isLenient = false }.parse("${r.date} ${r.time}")!!.time }.getOrNull()

private fun notificationId(eventId: String) = "church_reminder$eventId".hashCode()

/** Schedules [r] (replacing the event's earlier reminder) and keeps it; false when its time is not valid. */
fun setReminder(context: Context, r: Reminder): Boolean {
    val at = reminderAt(r) ?: return false
    scheduleNotification(context, notificationId(r.eventId), at, r.title, "Today, ${r.time}", Screen.eventDetails.withArgs(r.eventId))
    saveItem(context, "church_reminder", r.eventId, r.title, r)
    return true
}

fun deleteReminder(context: Context, eventId: String) {
    cancelNotification(context, notificationId(eventId))
    appDatabase(context).savedDao().delete("church_reminder", eventId)
}

fun reminders(context: Context, church: String) = appDatabase(context).savedDao().byKind("church_reminder")
    .map { Gson().fromJson(it.data, Reminder::class.java) }.filter { it.church == church }

/** A church: its details, "save to my library", its events and the reminders of them (subscribe, edit, delete). */
@Composable
fun ChurchView(c: Church, navController: NavHostController) {
    val context = LocalContext.current
    var saved by remember { mutableStateOf(appDatabase(context).savedDao().get("church", c.id) != null) }
    var list by remember { mutableStateOf(reminders(context, c.id)) }
    var editing by remember { mutableStateOf<Reminder?>(null) }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(c.name, fontSize = getNonScaledSp(utils.text_size_18), fontFamily = regular)
        Text(c.address, color = Color.Gray, fontFamily = regular)
        Text(c.description, Modifier.padding(vertical = 8.dp), fontFamily = regular)
        Button({ saveItem(context, "church", c.id, c.name, c); saved = true }, enabled = !saved) {
            Text(if (saved) "Saved to my library" else "Save to my library", fontFamily = regular)
        }
        RemoteList<ChurchEvent>("events?church=${c.id}") { events ->
            events.forEach { ListRow(it.title, it.date) { navController.navigate(Screen.eventDetails.withArgs(it.id)) } }
            Box(Modifier.clickable {
                events.forEach { setReminder(context, Reminder(it.id, c.id, it.title, it.date, "08:00")) }
                list = reminders(context, c.id)
            }.padding(vertical = 12.dp)) { `ComposableSingletons$RemainderKt`.lambda_1() }
        }
        list.forEach { r ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${r.title}: ${r.date} ${r.time}", Modifier.weight(1f), fontFamily = regular)
                IconButton({ editing = r }, Modifier.semantics { contentDescription = "Edit reminder" }) { `ComposableSingletons$RemainderKt`.lambda_3() }
                IconButton({ deleteReminder(context, r.eventId); list = reminders(context, c.id) }, Modifier.semantics { contentDescription = "Delete reminder" }) {
                    `ComposableSingletons$RemainderKt`.lambda_2()
                }
            }
        }
        editing?.let { r ->
            var time by remember(r) { mutableStateOf(r.time) }
            OutlinedTextField(time, { time = it }, label = { Text("Time of ${r.title} (HH:mm)") }, singleLine = true)
            Button({ if (setReminder(context, r.copy(time = time))) { editing = null; list = reminders(context, c.id) } }) { Text("Save time", fontFamily = regular) }
        }
    }
}

/** The church chosen on the nearby churches screen (its id kept as CHURCH_ID). */
@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    val id = utils.sharedHelper.getString(mainActivity, "CHURCH_ID").orEmpty()
    AppScreen("Church", navController) {
        RemoteList<Church>("churches?id=$id") { it.firstOrNull()?.let { c -> ChurchView(c, navController) } }
    }
}
