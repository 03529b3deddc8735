/*
 * Controls the daily-verse notification. Its on/off flag and time are stored as strings in
 * preferences, and a repeating notification is scheduled or cancelled to match. nextDailyTime
 * computes the first firing moment, and setDailyVerse stores the values and schedules. The
 * screen's choose helper updates state and calls setDailyVerse on every toggle or time pick.
 */
package com.velrovan.messianicbible.view

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.navigation.Screen
import java.util.Calendar

/** Below every alarm row (alarmNotificationId: 7000 + id, ids from 1) and reading-plan reminder (8000 + id). */
const val DAILY_VERSE_ID = 7000

/** The next moment at [hour]:[minute] after [now]. */
fun nextDailyTime(now: Long, hour: Int, minute: Int): Long = Calendar.getInstance().run {
    // Starts from now in the default calendar and zone, then sets the given hour and minute with
    // seconds and milliseconds cleared.
    timeInMillis = now
    set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    // A moment at or before now moves to the next day. If now is 09:30, a target of 08:00 gives
    // 08:00 tomorrow, while 10:00 gives 10:00 today.
    if (timeInMillis <= now) add(Calendar.DAY_OF_MONTH, 1)
    timeInMillis
}

/** Keeps the daily-verse choice and schedules its notification at [time] ("HH:mm"), or cancels it. */
fun setDailyVerse(context: Context, on: Boolean, time: String) {
    utils.sharedHelper.putString(context, "DAILY_VERSE_ON", on.toString())
    utils.sharedHelper.putString(context, "DAILY_VERSE_TIME", time)
    // Expects "HH:mm". Both preferences are already written before this line parses the time.
    val (hour, minute) = time.split(":").map { it.toInt() }
    // Repeats every day from the first computed moment. It uses the same id as the cancel branch,
    // so switching off removes it.
    if (on) scheduleNotification(context, DAILY_VERSE_ID, nextDailyTime(System.currentTimeMillis(), hour, minute),
        "Daily Verse", "Today's verse is waiting for you", Screen.daily_verse.route, AlarmManager.INTERVAL_DAY)
    else cancelNotification(context, DAILY_VERSE_ID)
}

/** The switch and time of the daily-verse notification, and the history of the notifications posted. */
@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Anything other than the stored string "true", including no value, counts as off.
    var on by remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "DAILY_VERSE_ON") == "true") }
    // Defaults to 08:00 when no time has been stored.
    var time by remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "DAILY_VERSE_TIME") ?: "08:00") }
    // Updates the UI state first, then persists and reschedules with the new values.
    fun choose(newOn: Boolean, newTime: String) { on = newOn; time = newTime; setDailyVerse(mainActivity, on, time) }
    AppScreen("Notifications", navController) {
        // The whole row is toggleable. The Switch has a null handler, so it only reflects the
        // state.
        Row(Modifier.fillMaxWidth().toggleable(on) { choose(it, time) }.padding(16.dp)) {
            Text("Daily Verse", Modifier.weight(1f), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
            Switch(on, null)
        }
        ListRow("Time", time) {
            // The picker opens on the current time in 24-hour mode. Its result is zero-padded, so
            // 7 and 5 become "07:05", the form setDailyVerse and reminderAt can parse.
            val (hour, minute) = time.split(":").map { it.toInt() }
            TimePickerDialog(mainActivity, { _, h, m -> choose(on, "%02d:%02d".format(h, m)) }, hour, minute, true).show()
        }
        ListRow("History") { navController.navigate(Screen.notificationHistory.route) }
    }
}
