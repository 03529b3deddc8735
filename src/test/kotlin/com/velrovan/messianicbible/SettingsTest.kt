/*
 * Tests the settings screens: resetting app data, notification scheduling and history, and the
 * support pages that start mail, store and web intents. Data is set up directly through the app's
 * functions, then the screens are driven and the results checked on the database, shared settings
 * and Robolectric shadows.
 */
package com.velrovan.messianicbible

import android.app.AlarmManager
import android.content.Intent
import com.velrovan.messianicbible.Entity.roomEntity.AlarmItem
import com.velrovan.messianicbible.commonUI.notifyUser
import com.velrovan.messianicbible.commonUI.saveItem
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.AlarmScreens.saveAlarm
import com.velrovan.messianicbible.view.nearbychurch.*
import com.velrovan.messianicbible.view.utils
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun resetClearsTheData() {
        // A saved verse, an alarm and a church reminder give the reset something to clear in the
        // database, the alarm manager and settings.
        saveItem(rule.activity, "verse", "1", "John 3:16", "")
        saveAlarm(rule.activity, AlarmItem(0, "Psalm", 6, 0, "", true))
        setReminder(rule.activity, Reminder("e1", "c1", "Service", "2030-01-05", "08:00"))
        // Reset needs two screens and a confirmation.
        rule.openMenu("Settings"); rule.click("Reset"); rule.click("Reset App Data"); rule.click("Yes")
        // After reset no saved rows remain, the onboarding flag is gone, and no alarms are
        // scheduled.
        assertTrue(appDatabase(rule.activity).savedDao().all().isEmpty())
        assertNull(utils.sharedHelper.getString(rule.activity, "ONBOARDING_SEEN"))
        assertTrue(shadowOf(rule.activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
        // With onboarding cleared, the app returns to the Get Started screen.
        rule.waitFor { rule.hasOnScreen("Get Started") }
    }

    @Test
    fun notificationsAreScheduledAndKeptInTheHistory() {
        // Posts a notification that opens the About Us route, so it shows up in the history.
        notifyUser(rule.activity, 1, "Verse for today", "Psalm 23", Screen.AboutUs.route)
        rule.openMenu("Settings"); rule.click("Notifications"); rule.click("Daily Verse")
        // Turning on Daily Verse schedules an alarm.
        assertNotNull(shadowOf(rule.activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
        rule.click("History"); rule.click("Verse for today")
        // Opening the history entry follows its route to the About Us text.
        rule.waitFor { rule.hasOnScreen("Messianic Bible brings", substring = true) }
    }

    @Test
    fun supportPagesAndAnEmptyFeedbackIsRefused() {
        val started = shadowOf(rule.activity)
        rule.openMenu("Settings"); rule.click("Feedback"); rule.click("Send")
        // Empty feedback shows a prompt and starts nothing.
        assertTrue(rule.hasOnScreen("Please write your message")); assertNull(started.nextStartedActivity)
        rule.type("Lovely app"); rule.click("Send")
        // The mail subject names the screen it was sent from.
        assertEquals("Feedback: newSettingScreen", started.nextStartedActivity.getStringExtra(Intent.EXTRA_SUBJECT))
        rule.back(); rule.click("Rate Us"); rule.click("Rate on the Store")
        // Rating opens the store page as a view intent.
        assertEquals(Intent.ACTION_VIEW, started.nextStartedActivity.action)
        rule.back(); rule.click("Talk to Support"); rule.click("Email Support")
        assertEquals("Support: newSettingScreen", started.nextStartedActivity.getStringExtra(Intent.EXTRA_SUBJECT))
        rule.back(); rule.click("Privacy and Terms"); rule.click("Privacy Policy")
        // Privacy and terms pages are checked by a phrase from each.
        assertTrue(rule.hasOnScreen("stay on your device", substring = true))
        rule.back(); rule.click("Terms and Conditions")
        assertTrue(rule.hasOnScreen("public domain", substring = true))
    }
}
