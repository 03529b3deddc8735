/*
 * Draws a church's page and manages reminders for its events. Each reminder is stored as JSON in
 * the saved-items table with kind "church_reminder" and the event id as key. It also has a
 * scheduled notification whose id is derived from that event id, so setReminder, deleteReminder
 * and reminders must share the same kind and id scheme. ChurchView holds the reminder list in
 * Compose state and re-reads it from the database after each change. description_page loads the
 * church whose id is stored under CHURCH_ID.
 */
package com.velrovan.messianicbible.view.nearbychurch

import android.content.Context
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.Church_Event.ChurchEvent
import com.velrovan.messianicbible.view.utils
import java.time.*

/** A reminder of event [eventId] of church [church] on [date] at [time] (HH:mm). */
data class Reminder(val eventId: String, val church: String, val title: String, val date: String, val time: String)

/**
 * Joins date and time with "T" into an ISO local date-time and reads it in the device's default
 * zone. An unparsable date, or a time such as "8:00" without its leading zero, gives null instead
 * of throwing.
 */
fun reminderAt(r: Reminder): Long? =
    runCatching { LocalDateTime.parse("${r.date}T${r.time}").atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }.getOrNull()

/**
 * The same event id always yields the same notification id, so rescheduling an event replaces its
 * notification and deleteReminder can cancel it.
 */
private fun notificationId(eventId: String) = "church_reminder$eventId".hashCode()

/** Schedules [r] (replacing the event's earlier reminder) and keeps it; false when its time is not valid. */
fun setReminder(context: Context, r: Reminder): Boolean {
    // Returns before anything is scheduled or stored, so a bad time leaves neither a notification
    // nor a saved row.
    val at = reminderAt(r) ?: return false
    // The body is "Today, " plus the time, for example "Today, 08:00". The last argument is the
    // event details route for that event.
    scheduleNotification(context, notificationId(r.eventId), at, r.title, "Today, ${r.time}", Screen.eventDetails.withArgs(r.eventId))
    // Stored under the event id, the same key that deleteReminder removes.
    saveItem(context, "church_reminder", r.eventId, r.title, r)
    return true
}

fun deleteReminder(context: Context, eventId: String) {
    // Cancels using the id derived as in setReminder, then deletes the stored row with the same
    // kind and key.
    cancelNotification(context, notificationId(eventId))
    appDatabase(context).savedDao().delete("church_reminder", eventId)
}

/**
 * Decodes every stored church reminder and keeps those whose church field matches. Sorting is by
 * the date string, which is chronological only while dates keep the year-month-day form.
 */
fun reminders(context: Context, church: String) = appDatabase(context).savedDao().byKind("church_reminder")
    .map { Gson().fromJson(it.data, Reminder::class.java) }.filter { it.church == church }.sortedBy { it.date }

/** A church: its details, "save to my library", its events and the reminders of them (subscribe, edit, delete). */
@Composable
fun ChurchView(c: Church, navController: NavHostController) {
    val context = LocalContext.current
    // Read once. After saving, the flag disables the button below.
    var saved by remember { mutableStateOf(appDatabase(context).savedDao().get("church", c.id) != null) }
    // Remembered without a key, so it refreshes only through the explicit reassignments after
    // subscribing, deleting or editing.
    var list by remember { mutableStateOf(reminders(context, c.id)) }
    // Non-null while the time editor for that reminder is shown.
    var editing by remember { mutableStateOf<Reminder?>(null) }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(c.name, fontSize = getNonScaledSp(utils.text_size_18), fontFamily = regular)
        Text(c.address, color = Color.Gray, fontFamily = regular)
        Text(c.description, Modifier.padding(vertical = 8.dp), fontFamily = regular)
        // Stores the church itself as JSON with kind "church". nearbychurchDescriptionFromMyLib
        // decodes that row back into a Church.
        Button({ saveItem(context, "church", c.id, c.name, c); saved = true }, enabled = !saved) {
            Text(if (saved) "Saved to my library" else "Save to my library", fontFamily = regular)
        }
        // Fetches this church's events, passing the church id as a query parameter.
        RemoteList<ChurchEvent>("events?church=${c.id}") { events ->
            events.forEach { ListRow(it.title, it.date) { navController.navigate(Screen.eventDetails.withArgs(it.id)) } }
            Box(Modifier.clickable {
                // Subscribing sets an 08:00 reminder on each listed event's own date. Events whose
                // date does not parse are passed over, since the false result of setReminder is
                // ignored.
                events.forEach { setReminder(context, Reminder(it.id, c.id, it.title, it.date, "08:00")) }
                // Re-read after the loop so the reminder rows below include the new ones.
                list = reminders(context, c.id)
            }.padding(vertical = 12.dp)) { ComposableSingletonsRemainderKt.subscribeTopicText() }
        }
        list.forEach { r ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${r.title}: ${r.date} ${r.time}", Modifier.weight(1f), fontFamily = regular)
                IconButton({ editing = r }, Modifier.semantics { contentDescription = "Edit reminder" }) { ComposableSingletonsRemainderKt.editIcon() }
                IconButton({ deleteReminder(context, r.eventId); list = reminders(context, c.id) }, Modifier.semantics { contentDescription = "Delete reminder" }) {
                    ComposableSingletonsRemainderKt.deleteIcon()
                }
            }
        }
        // Shows the editor for the reminder picked with its edit button.
        editing?.let { r ->
            var time by remember(r) { mutableStateOf("") }
            OutlinedTextField(time, { time = it }, label = { Text("New time for ${r.title} (HH:mm)") }, singleLine = true)
            // Reschedules under the same event id through setReminder. An invalid entry such as
            // "8:00" returns false, and the editor stays open.
            Button({ if (setReminder(context, r.copy(time = time))) { editing = null; list = reminders(context, c.id) } }) { Text("Save time", fontFamily = regular) }
        }
    }
}

/** The church chosen on the nearby churches screen (its id kept as CHURCH_ID). */
@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    // Reads the id stored by the nearby churches screen. A missing key becomes an empty string.
    val id = utils.sharedHelper.getString(mainActivity, "CHURCH_ID").orEmpty()
    AppScreen("Church", navController) {
        // Only the first church returned is shown. An empty result draws nothing inside the
        // screen.
        RemoteList<Church>("churches?id=$id") { it.firstOrNull()?.let { c -> ChurchView(c, navController) } }
    }
}
