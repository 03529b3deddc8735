/*
 * Edits or adds an alarm. AlarmHomeScreen puts the chosen row (or null) into editedAlarm, and this
 * screen copies it into local state. Save parses the typed time, then stores the row and schedules
 * or cancels its notification through saveAlarm. nextRing picks the next matching date-time, and
 * alarmNotificationId turns a row id into the notification id used both for scheduling and for
 * cancelling. Selected weekdays are kept in AlarmItem.days as a string of digit characters.
 */
package com.velrovan.messianicbible.view.AlarmScreens

import android.content.Context
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.AlarmItem
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import java.time.LocalDateTime
import java.time.ZoneId

/** The alarm AlarmHomeScreen opened for editing; null adds one. */
var editedAlarm: AlarmItem? = null
/**
 * Index i of this list is stored in days as the digit i + 1, so "Mon" is '1' and "Sun" is '7',
 * matching DayOfWeek values.
 */
val alarmDays = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
/**
 * saveAlarm picks a verse by row id modulo 3, so id 4 gets index 1. AlarmTriggerScreen falls back
 * to index 0.
 */
val alarmVerses = listOf("This is the day the LORD has made. (Psalm 118:24)",
    "Your word is a lamp to my feet. (Psalm 119:105)", "Be still, and know that I am God. (Psalm 46:10)")

/** Kotlin's cast to a composable type checks an arity that a composableLambdaInstance with a receiver fails. */
@Suppress("UNCHECKED_CAST")
internal fun <T> asComposable(lambda: Any): T = lambda as T

/** The first time after [now] at [hour]:[minute] on one of [days] (1 = Monday … 7 = Sunday; none: any day). */
fun nextRing(now: LocalDateTime, hour: Int, minute: Int, days: String): LocalDateTime =
    generateSequence(now.toLocalDate().atTime(hour, minute)) { it.plusDays(1) }
        .first { it.isAfter(now) && (days.isEmpty() || '0' + it.dayOfWeek.value in days) }

/** The notification id of alarm row [id]. */
fun alarmNotificationId(id: Int) = 7000 + id

/** Saves [alarm] and schedules its next ring when it is on, or cancels it when off. */
fun saveAlarm(context: Context, alarm: AlarmItem) {
    // save returns the row id as a Long, and that id keys the notification. For example, row 12
    // becomes notification 7012.
    val id = appDatabase(context).alarmDao().save(alarm).toInt()
    // A switched-off alarm only has its pending notification cancelled, and nothing is scheduled.
    if (!alarm.enabled) return cancelNotification(context, alarmNotificationId(id))
    // nextRing starts at today's hour:minute and steps one day at a time. For example, at Wed
    // 09:00 an 08:00 alarm with days "15" skips Wed (not after now) and Thu ('4' is absent), and
    // returns Fri 08:00. That time is converted through the system zone to epoch milliseconds.
    val at = nextRing(LocalDateTime.now(), alarm.hour, alarm.minute, alarm.days).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    scheduleNotification(context, alarmNotificationId(id), at, alarm.title, alarmVerses[id % 3], Screen.alarmTrigger.route)
}

@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The default item is treated as having no time yet when its hour is negative, as the next
    // line checks.
    var alarm by remember { mutableStateOf(editedAlarm ?: AlarmItem(0, "", -1, 0, "", true)) }
    // A negative hour shows an empty field. Otherwise the time is zero-padded, so 7 and 5 give
    // "07:05".
    var time by remember { mutableStateOf(if (alarm.hour < 0) "" else "%02d:%02d".format(alarm.hour, alarm.minute)) }
    var refused by remember { mutableStateOf(false) }
    AppScreen("Alarm", navController) {
        val field = Modifier.fillMaxWidth().padding(16.dp, 8.dp)
        OutlinedTextField(alarm.title, { alarm = alarm.copy(title = it) }, field, placeholder = ComposableSingletonsAlarmEditScreenKt.titlePlaceholder)
        OutlinedTextField(time, { time = it }, field, label = { Text("Time (HH:MM)", fontFamily = regular) })
        Row(field) {
            alarmDays.forEachIndexed { i, day ->
                val n = "${i + 1}"
                val on = n in alarm.days
                // Tapping a day removes its digit with replace or appends it, so digits follow tap
                // order (Fri then Mon gives "51"). nextRing only tests membership, so the order
                // does not matter there.
                Text(day, Modifier.clickable { alarm = alarm.copy(days = if (on) alarm.days.replace(n, "") else alarm.days + n) }
                    .background(if (on) barColor else Color.Transparent).padding(6.dp), if (on) Color.White else Color.Black, fontFamily = regular)
            }
        }
        if (refused) Text("Set a time", field, Color.Red, fontFamily = regular)
        Button({
            // Parts that are not numbers are dropped: "7:3" gives [7, 3], while "7:xx" gives [7]
            // and fails the size check below.
            val hm = time.split(':').mapNotNull { it.trim().toIntOrNull() }
            // The hour must be 0..23 and the minute 0..59. An empty field or a bad value keeps the
            // screen open and shows the hint.
            refused = hm.size != 2 || hm[0] !in 0..23 || hm[1] !in 0..59
            // The stored alarm is always enabled, and a blank title becomes "Alarm". The screen
            // pops only after saveAlarm returns, and only when the input was accepted.
            if (!refused) saveAlarm(mainActivity, alarm.copy(title = alarm.title.ifBlank { "Alarm" }, hour = hm[0], minute = hm[1], enabled = true))
                .also { navController.popBackStack() }
        }, field) { Text("Save", fontFamily = regular) }
    }
}
