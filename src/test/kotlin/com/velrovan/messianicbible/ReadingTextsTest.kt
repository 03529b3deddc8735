/*
 * Tests the reading texts: church laws, miracle prayers, mass readings by date, praises and the
 * Bible FAQ search. The UI tests open each from the menu and check text, favourites or sharing.
 * The direct tests check readingsFor with fixed day numbers, faqSearch matching, and that a
 * favourite is stored once.
 */
package com.velrovan.messianicbible

import android.content.Intent
import com.velrovan.messianicbible.commonUI.readAssetList
import com.velrovan.messianicbible.commonUI.saveItem
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.bibleFAQ.Faq
import com.velrovan.messianicbible.view.bibleFAQ.faqSearch
import com.velrovan.messianicbible.view.prayerbook.Reading
import com.velrovan.messianicbible.view.prayerbook.readingsFor
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ReadingTextsTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun lawIsReadAndKeptAsFavourite() {
        rule.openMenu("Church Laws")
        rule.click("Love your neighbour")
        // Opening a law shows its text, checked by a substring.
        assertTrue(rule.hasOnScreen("as yourself", substring = true))
        rule.click("Favourite")
        rule.back()
        rule.click("Favourite laws")
        rule.click("Love your neighbour")
        assertTrue(rule.hasOnScreen("Remove favourite"))
    }

    @Test
    fun miraclePrayerIsReadAndShared() {
        rule.openMenu("Miracle Prayers")
        rule.click("Prayer for peace")
        assertTrue(rule.hasOnScreen("perfect peace", substring = true))
        rule.click("Share")
        // Sharing a prayer starts a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(rule.activity).nextStartedActivity.action)
    }

    @Test
    fun massReadingShowsTodayThenTheNextDay() {
        // The expected titles are read from the same asset the screen uses, so the test does not
        // hard-code them.
        val all = readAssetList<Reading>(rule.activity, "mass_readings.json")
        rule.openMenu("Mass Reading")
        for (day in listOf(LocalDate.now(), LocalDate.now().plusDays(1))) {
            // Only the second day needs Next day; the first pass checks today as opened.
            if (day > LocalDate.now()) rule.click("Next day")
            // The header must show the date in the short weekday, day, month, year format.
            assertTrue(rule.hasOnScreen(day.format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy"))))
            // The screen must show the last reading listed for that day.
            assertTrue(rule.hasOnScreen(readingsFor(all, day).last().title))
        }
    }

    @Test
    fun praisesOfAGroup() {
        rule.openMenu("Praises")
        rule.click("Evening praises")
        // A praise group shows its title and its text.
        assertTrue(rule.hasOnScreen("Like incense") && rule.hasOnScreen("lie down and sleep", substring = true))
    }

    @Test
    fun faqSearchOpensAnAnswer() {
        rule.openMenu("Bible FAQ")
        rule.type("sabbath")
        // Typing filters the list, so an unrelated question disappears.
        assertFalse(rule.hasOnScreen("What is the Shema?"))
        rule.click("Why keep the Sabbath?")
        assertTrue(rule.hasOnScreen("seventh day", substring = true))
    }

    @Test
    fun readingsOfTheDate() {
        val all = listOf(Reading(0, "A", ""), Reading(0, "B", ""), Reading(1, "C", ""), Reading(2, "D", ""))
        // Day 0 gets both readings numbered 0, in list order.
        assertEquals(listOf("A", "B"), readingsFor(all, LocalDate.ofEpochDay(0)).map { it.title })
        // Day 4 gets reading number 1 and day -1 gets number 2, which fits a cycle of three
        // numbers where days before 0 wrap upward.
        assertEquals(listOf("C"), readingsFor(all, LocalDate.ofEpochDay(4)).map { it.title })
        assertEquals(listOf("D"), readingsFor(all, LocalDate.ofEpochDay(-1)).map { it.title })
    }

    @Test
    fun faqSearchLooksInQuestionsAndAnswers() {
        val all = listOf(Faq("What is the Shema?", "Hear, O Israel"), Faq("Why rest?", "The Sabbath"))
        // The search ignores surrounding spaces and letter case, and also matches answers; an
        // empty query returns the whole list.
        assertEquals(all.take(1), faqSearch(all, " shema"))
        assertEquals(all.drop(1), faqSearch(all, "SABBATH"))
        assertEquals(all, faqSearch(all, ""))
    }

    @Test
    fun favouritesAreKeptOnce() {
        repeat(2) { saveItem(rule.activity, "law", "Love your neighbour", "Love your neighbour", "text") }
        // Saving the same law twice keeps one row.
        assertEquals(1, appDatabase(rule.activity).savedDao().byKind("law").size)
    }
}
