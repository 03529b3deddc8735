/*
 * Calendar tests. One walks the UI to December 25 and opens Christmastide. The other checks
 * festivalsOn against fixed dates, including spans that run past the end of a month or a year.
 */
package com.velrovan.messianicbible

import com.velrovan.messianicbible.view.calendarScreen.Festival
import com.velrovan.messianicbible.view.calendarScreen.festivalsOn
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun readsAFestivalOfTheMonth() {
        rule.openMenu("Calendar")
        // Clicks forward from the current month to December, making no clicks when it is already
        // December.
        repeat(12 - LocalDate.now().monthValue) { rule.click("Next month") }
        rule.click("25")
        rule.click("Christmastide")
        // The description is loaded asynchronously, so the test waits for part of it.
        rule.waitFor { rule.hasOnScreen("The twelve days of Christmas", substring = true) }
    }

    @Test
    fun festivalsFallOnTheRightDaysAcrossMonthAndYearEnds() {
        // The assertions show the fourth value is a length in days counting the start day. Oct 31
        // plus 3 covers through Nov 2, and Dec 25 plus 12 covers through Jan 5 of the next year.
        val festivals = listOf(Festival("Allhallowtide", 10, 31, 3, ""), Festival("Christmastide", 12, 25, 12, ""))
        fun on(year: Int, month: Int, day: Int) = festivalsOn(festivals, LocalDate.of(year, month, day)).joinToString { it.name }
        assertEquals("Allhallowtide", on(2025, 11, 2))
        assertEquals("", on(2025, 11, 3))
        assertEquals("", on(2025, 12, 24))
        assertEquals("Christmastide", on(2025, 12, 31))
        assertEquals("Christmastide", on(2026, 1, 5))
        assertEquals("", on(2026, 1, 6))
    }
}
