/*
 * Tests for church events, nearby churches and reminders. The UI flows favourite an event and view
 * it on the map, and save a nearby church and subscribe to its events. Unit checks cover
 * nearest-first ordering and that saving the same favourite twice keeps one row. The last checks
 * that reminders validate their time, replace earlier entries, and schedule or cancel matching
 * alarms.
 */
package com.velrovan.messianicbible

import android.app.AlarmManager
import com.velrovan.messianicbible.commonUI.saveItem
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.nearbychurch.Church
import com.velrovan.messianicbible.view.nearbychurch.Reminder
import com.velrovan.messianicbible.view.nearbychurch.deleteReminder
import com.velrovan.messianicbible.view.nearbychurch.nearestFirst
import com.velrovan.messianicbible.view.nearbychurch.reminderAt
import com.velrovan.messianicbible.view.nearbychurch.reminders
import com.velrovan.messianicbible.view.nearbychurch.setReminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChurchTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun eventFavouriteAndMap() {
        rule.openMenu("Church Events")
        rule.click("Easter Vigil")
        rule.click("Favourite")
        rule.click("Show on map")
        rule.click("Switch map type")
        // The button cycles the map type; one press is expected to reach SATELLITE.
        assertTrue(rule.hasOnScreen("Map type: SATELLITE"))
        assertTrue(rule.hasOnScreen("Easter Vigil, Church of the Holy Sepulchre", substring = true))
        rule.back()
        rule.back()
        rule.click("Favourite events")
        rule.click("Easter Vigil")
        assertTrue(rule.hasOnScreen("Remove favourite"))
    }

    @Test
    fun nearbyChurchSavedAndSubscribed() {
        rule.openMenu("Nearby Churches")
        // Waits for the last church, so the whole sorted list is shown before its order is read.
        rule.waitFor { rule.hasOnScreen("Tabgha, Galilee") }
        // Nearest-first puts the Holy Sepulchre at text index 1 of the screen.
        assertEquals("Church of the Holy Sepulchre", rule.texts()[1])
        rule.click("Church of the Holy Sepulchre")
        rule.click("Save to my library")
        rule.click("Remind me of this church's events")
        // The reminder line shows the event's date and time.
        assertTrue(rule.hasOnScreen("Easter Vigil: 2027-03-27 08:00"))
        rule.click("Easter Vigil")
        assertTrue(rule.hasOnScreen("The night service", substring = true))
        rule.back()
        rule.back()
        // The three backs return through the event and church screens to the menu.
        rule.back()
        rule.click("My Library")
        rule.click("Churches")
        rule.click("Church of the Holy Sepulchre")
        assertTrue(rule.hasOnScreen("Saved Church"))
    }

    @Test
    fun nearestFirstOrder() {
        val far = Church("1", "Far", "", 32.87, 35.55, "")
        val near = Church("2", "Near", "", 31.70, 35.21, "")
        // From 31.77, 35.21, Near is 0.07 degrees of latitude away. Far is about 1.1 degrees of
        // latitude and 0.34 of longitude away, so Near comes first.
        assertEquals(listOf(near, far), nearestFirst(listOf(far, near), 31.77, 35.21))
    }

    @Test
    fun favouritesKeptOnce() {
        repeat(2) { saveItem(rule.activity, "event", "3", "Easter Vigil", "") }
        // REPLACE on the kind and itemId key leaves one row.
        assertEquals(1, appDatabase(rule.activity).savedDao().byKind("event").size)
    }

    @Test
    fun reminderEditedAndDeleted() {
        val context = rule.activity
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val reminder = Reminder("3", "4", "Easter Vigil", "2027-03-27", "08:00")
        // A valid HH:MM time is accepted.
        assertTrue(setReminder(context, reminder))
        // "8 pm" is not HH:MM, so it is rejected and nothing changes.
        assertFalse(setReminder(context, reminder.copy(time = "8 pm")))
        assertTrue(setReminder(context, reminder.copy(time = "19:30")))
        // The edit replaced the 08:00 reminder rather than adding a second one.
        assertEquals(listOf("19:30"), reminders(context, "4").map { it.time })
        // The one scheduled alarm fires at the time reminderAt computes for the edited reminder.
        assertEquals(reminderAt(reminder.copy(time = "19:30")), alarms.scheduledAlarms.single().triggerAtTime)
        deleteReminder(context, "3")
        // Deleting removes both the stored reminder and its scheduled alarm.
        assertTrue(reminders(context, "4").isEmpty() && alarms.scheduledAlarms.isEmpty())
    }
}
