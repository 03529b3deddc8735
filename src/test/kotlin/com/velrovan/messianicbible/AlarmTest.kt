/*
 * Robolectric tests for verse alarms. Each test drives the app through appRule and checks the
 * AlarmManager shadow. They cover adding an alarm, which needs a time, and ringing, which
 * reschedules and can be snoozed. They also check that switching an alarm off leaves the daily
 * verse scheduled, and how nextRing picks dates.
 */
package com.velrovan.messianicbible

import android.app.AlarmManager
import com.velrovan.messianicbible.Entity.roomEntity.AlarmItem
import com.velrovan.messianicbible.commonUI.NotifyReceiver
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.AlarmScreens.alarmVerses
import com.velrovan.messianicbible.view.AlarmScreens.nextRing
import com.velrovan.messianicbible.view.AlarmScreens.saveAlarm
import com.velrovan.messianicbible.view.setDailyVerse
import com.velrovan.messianicbible.view.utils
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    @get:Rule
    val rule = appRule()
    /**
     * A getter, so each read fetches the shadow again and sees the current schedule.
     */
    private val alarms get() = shadowOf(rule.activity.getSystemService(AlarmManager::class.java))

    @Test
    fun addsAnAlarmOnlyWithATime() {
        rule.openMenu("Alarms")
        rule.click("Add alarm")
        rule.type("Morning prayer")
        rule.click("Save")
        // Saving without a time keeps the form open and shows this prompt.
        assertTrue(rule.hasOnScreen("Set a time"))
        rule.click("Time (HH:MM)")
        rule.type("7:30")
        rule.click("Mon")
        rule.click("Save")
        // The typed 7:30 is listed zero-padded as 07:30. The subtitle joins the title and the
        // repeat day.
        rule.waitFor { rule.hasOnScreen("07:30") && rule.hasOnScreen("Morning prayer · Mon") }
        // Exactly one alarm is scheduled for the saved Monday repeat.
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun ringingAlarmShowsItsTitleAndAVerse() {
        val ctx = rule.activity
        // The id is 0 and the key is autoGenerate, so Room inserts a new row with its own id. Days
        // "1" means Monday at 21:00.
        saveAlarm(ctx, AlarmItem(0, "Evening psalm", 21, 0, "1", true))
        // it rings: its schedule is used up, and the next Monday's is set
        NotifyReceiver().onReceive(ctx, shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent)
        assertEquals(1, alarms.scheduledAlarms.size)
        // the user taps the notification, which opens the app at its route
        utils.sharedHelper.putString(ctx, "ONBOARDING_SEEN", "yes")
        ctx.intent.putExtra("route", Screen.alarmTrigger.route)
        rule.waitFor { rule.hasOnScreen("Evening psalm") }
        assertTrue(rule.hasOnScreen(alarmVerses[1]))
        rule.click("Snooze")
        // The snooze adds its own schedule beside the next Monday's, giving 2.
        assertEquals(2, alarms.scheduledAlarms.size)
    }

    @Test
    fun switchingOffCancelsTheScheduleAndLeavesTheDailyVerse() {
        // Days "17" means Monday and Sunday at 06:00.
        saveAlarm(rule.activity, AlarmItem(0, "Psalm", 6, 0, "17", true))
        setDailyVerse(rule.activity, true, "08:00")
        // single() also checks that exactly one alarm row exists. It gives the id Room assigned,
        // so the copy below replaces that row instead of adding one.
        val alarm = appDatabase(rule.activity).alarmDao().all().single()
        // One for the alarm and one for the daily verse.
        assertEquals(2, alarms.scheduledAlarms.size)
        saveAlarm(rule.activity, alarm.copy(enabled = false))
        // The only schedule left repeats daily, so it is the daily verse, not the switched-off
        // alarm.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.scheduledAlarms.single().interval)
    }

    @Test
    fun nextRingFallsOnARepeatDay() {
        // 16 December 2026 is a Wednesday, so repeat day 3 is the same day.
        val wednesday8am = LocalDateTime.of(2026, 12, 16, 8, 0)
        // 9:00 is still ahead on a repeat day, so the alarm rings today.
        assertEquals(LocalDateTime.of(2026, 12, 16, 9, 0), nextRing(wednesday8am, 9, 0, "3"))
        // 7:30 has passed and Wednesday is the only repeat day, so the next ring is a week later,
        // on the 23rd.
        assertEquals(LocalDateTime.of(2026, 12, 23, 7, 30), nextRing(wednesday8am, 7, 30, "3"))
        // With Friday and Sunday as repeat days, the first one after Wednesday is Friday the 18th.
        assertEquals(LocalDateTime.of(2026, 12, 18, 7, 30), nextRing(wednesday8am, 7, 30, "57"))
        // With no repeat days, the alarm rings at the next 7:30, which is tomorrow.
        assertEquals(LocalDateTime.of(2026, 12, 17, 7, 30), nextRing(wednesday8am, 7, 30, ""))
    }
}
