/*
 * Posts reminder notifications and schedules them with AlarmManager. scheduleNotification stores
 * the title, text and route as extras of a broadcast PendingIntent. When the alarm fires,
 * NotifyReceiver posts the notification through notifyUser, which also records it in the
 * saved-item history, and then re-arms a verse alarm that has days set. One Int id ties together
 * the schedule, its cancel and the posted notification.
 */
package com.velrovan.messianicbible.commonUI

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.AlarmScreens.alarmNotificationId
import com.velrovan.messianicbible.view.AlarmScreens.saveAlarm

/** Posts the app's own notification, which opens MainActivity at [route], and keeps it in the notification history. */
fun notifyUser(context: Context, id: Int, title: String, text: String, route: String) {
    val manager = context.getSystemService(NotificationManager::class.java)!!
    // Runs on every post. Creating a channel whose id already exists does not add a second one.
    manager.createNotificationChannel(NotificationChannel("messianicbible", "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
    // The id is the request code, so each id keeps its own PendingIntent, and FLAG_UPDATE_CURRENT
    // refreshes its route extra.
    val open = PendingIntent.getActivity(context, id, Intent(context, MainActivity::class.java).putExtra("route", route),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    manager.notify(id, NotificationCompat.Builder(context, "messianicbible").setSmallIcon(R.drawable.active)
        .setContentTitle(title).setContentText(text).setContentIntent(open).setAutoCancel(true).build())
    saveItem(context, "notification", System.currentTimeMillis().toString(), title, mapOf("text" to text, "route" to route))
}

/**
 * PendingIntent matching ignores extras, so cancelNotification, which passes only the id, still
 * finds the broadcast scheduled under that id.
 */
private fun alarmIntent(context: Context, id: Int, title: String = "", text: String = "", route: String = "") =
    PendingIntent.getBroadcast(context, id, Intent(context, NotifyReceiver::class.java)
        .putExtra("id", id).putExtra("title", title).putExtra("text", text).putExtra("route", route),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

/** Schedules [notifyUser] at [atMillis] (then every [repeatMillis] if given) with AlarmManager; the same [id] replaces an earlier schedule. */
fun scheduleNotification(context: Context, id: Int, atMillis: Long, title: String, text: String, route: String, repeatMillis: Long = 0) {
    val alarms = context.getSystemService(AlarmManager::class.java)!!
    val intent = alarmIntent(context, id, title, text, route)
    // A repeatMillis of zero or less sets a one-shot alarm. RTC_WAKEUP counts wall-clock time and
    // wakes the device.
    if (repeatMillis > 0) alarms.setRepeating(AlarmManager.RTC_WAKEUP, atMillis, repeatMillis, intent) else alarms.set(AlarmManager.RTC_WAKEUP, atMillis, intent)
}

fun cancelNotification(context: Context, id: Int) = context.getSystemService(AlarmManager::class.java)!!.cancel(alarmIntent(context, id))

/** Posts the notification; a verse alarm set for days of the week (alarmNotificationId) gets its next ring. */
class NotifyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("id", 0)
        notifyUser(context, id, intent.getStringExtra("title").orEmpty(), intent.getStringExtra("text").orEmpty(), intent.getStringExtra("route").orEmpty())
        // A missing id extra reads as 0. Only the first alarm that is enabled, has days and has a
        // matching id is re-armed.
        appDatabase(context).alarmDao().all().find { alarmNotificationId(it.id) == id && it.enabled && it.days.isNotEmpty() }?.let { saveAlarm(context, it) }
    }
}
