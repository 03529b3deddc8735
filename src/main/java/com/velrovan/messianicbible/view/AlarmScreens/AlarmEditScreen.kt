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
val alarmDays = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
val alarmSounds = listOf("Bell", "Chime", "Harp")
val alarmVerses = listOf(
    "This is the day the LORD has made; let us rejoice and be glad in it. (Psalm 118:24)",
    "Your word is a lamp to my feet and a light to my path. (Psalm 119:105)",
    "Be still, and know that I am God. (Psalm 46:10)",
)

/** A composableLambdaInstance as its composable type: Kotlin's cast checks the arity, which fails for a receiver. */
@Suppress("UNCHECKED_CAST")
internal fun <T> asComposable(lambda: Any): T = lambda as T

/** The first time after [now] at [hour]:[minute] on one of [days] (1 = Monday … 7 = Sunday; none: any day). */
fun nextRing(now: LocalDateTime, hour: Int, minute: Int, days: String): LocalDateTime =
    generateSequence(now.toLocalDate().atTime(hour, minute)) { it.plusDays(1) }
        .first { it.isAfter(now) && (days.isEmpty() || '0' + it.dayOfWeek.value in days) }

/** Saves [alarm] and schedules its next ring when it is on, or cancels it when off. */
fun saveAlarm(context: Context, alarm: AlarmItem) {
    val id = appDatabase(context).alarmDao().save(alarm).toInt()
    if (!alarm.enabled) return cancelNotification(context, 7000 + id)
    val at = nextRing(LocalDateTime.now(), alarm.hour, alarm.minute, alarm.days).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    scheduleNotification(context, 7000 + id, at, alarm.title, alarmVerses[id % alarmVerses.size], Screen.alarmTrigger.route)
}

@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    val old = editedAlarm
    var title by remember { mutableStateOf(old?.title ?: "") }
    var time by remember { mutableStateOf(old?.let { "%02d:%02d".format(it.hour, it.minute) } ?: "") }
    var days by remember { mutableStateOf(old?.days ?: "") }
    var sound by remember { mutableStateOf(old?.sound ?: alarmSounds[0]) }
    var refused by remember { mutableStateOf(false) }
    AppScreen(if (old == null) "Add Alarm" else "Edit Alarm", navController) {
        val field = Modifier.fillMaxWidth().padding(16.dp, 8.dp)
        OutlinedTextField(title, { title = it }, field, placeholder = ComposableSingletonsAlarmEditScreenKt.lambda_1)
        OutlinedTextField(time, { time = it }, field, label = { Text("Time (HH:MM)", fontFamily = regular) }, singleLine = true)
        Row(field) {
            alarmDays.forEachIndexed { i, day ->
                val n = '1' + i
                Text(day, Modifier.clickable { days = if (n in days) days.replace("$n", "") else days + n }
                    .background(if (n in days) barColor else Color.Transparent).padding(6.dp),
                    color = if (n in days) Color.White else Color.Black, fontFamily = regular)
            }
        }
        Text("Sound: $sound", Modifier.clickable { sound = alarmSounds[(alarmSounds.indexOf(sound) + 1) % alarmSounds.size] }.then(field), fontFamily = regular)
        if (refused) Text("Set a time", Modifier.padding(16.dp, 0.dp), color = Color.Red, fontFamily = regular)
        Button({
            val hm = time.split(':').mapNotNull { it.trim().toIntOrNull() }
            refused = hm.size != 2 || hm[0] !in 0..23 || hm[1] !in 0..59
            if (!refused) {
                saveAlarm(mainActivity, AlarmItem(old?.id ?: 0, title.ifBlank { "Alarm" }, hm[0], hm[1], days, sound, true))
                navController.popBackStack()
            }
        }, field) { Text("Save", fontFamily = regular) }
    }
}
