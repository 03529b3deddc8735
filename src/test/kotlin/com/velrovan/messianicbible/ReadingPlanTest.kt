/*
 * Tests reading plans through the UI, then through the plan functions directly. The UI tests find,
 * start, mark and finish a plan, and keep recent searches. The direct tests use a fixed plan p9
 * with two days to check completion, one search row per plan, and that restarting keeps progress.
 */
package com.velrovan.messianicbible

import com.velrovan.messianicbible.Entity.roomEntity.planday_activity
import com.velrovan.messianicbible.Entity.roomEntity.readingPlan_planDetails
import com.velrovan.messianicbible.view.readingplans.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadingPlanTest {
    @get:Rule
    val rule = appRule()
    private val plan = readingPlan_planDetails(9, "c1", "Foundations", "2", "", "p9", "", "Test plan", "", "", "", 0)
    /**
     * Two days for plan p9, numbered 1 and 2, so marking day 2 marks the last day.
     */
    private val days = listOf(planday_activity(91, "p9", 1, "1", "1", "1"), planday_activity(92, "p9", 2, "1", "2", "1"))

    @Test
    fun findStartReadAndFinishAPlan() {
        rule.openMenu("Reading Plans")
        rule.click("Foundations")
        rule.click("Light and Life")
        rule.click("Start")
        // Starting a plan opens its first reading.
        assertTrue(rule.hasOnScreen("Psalms 1:1"))
        rule.click("Mark as read")
        // Marking both days moves the plan to the completed list.
        rule.click("Mark as read")
        rule.waitFor { rule.hasOnScreen("Completed Plans") && rule.hasOnScreen("Light and Life") }
    }

    @Test
    fun searchKeepsRecentSearches() {
        rule.openMenu("Reading Plans")
        rule.click("Search")
        rule.type("word")
        rule.click("The Word Made Flesh")
        rule.back()
        rule.back()
        rule.click("Search")
        // A search opened once must appear under recent searches after returning to search.
        rule.waitFor { rule.hasOnScreen("Recent searches") && rule.hasOnScreen("The Word Made Flesh") }
    }

    @Test
    fun aPlanIsCompletedWhenItsLastDayIsMarked() {
        startPlan(rule.activity, plan, days)
        // markDay returns false while days remain and true when the last day is marked.
        assertFalse(markDay(rule.activity, "p9", 1))
        assertTrue(markDay(rule.activity, "p9", 2))
        // After the last day, plans(true) lists only p9.
        assertEquals(listOf("p9"), planDao(rule.activity).plans(true).map { it.planId })
    }

    @Test
    fun aRepeatedSearchKeepsOneRow() {
        // The same plan kept twice must give one recent search row.
        repeat(2) { keepSearch(planDao(rule.activity), plan) }
        assertEquals(1, planDao(rule.activity).recentSearches().size)
    }

    @Test
    fun startingAPlanTwiceDoesNotDuplicateIt() {
        startPlan(rule.activity, plan, days)
        markDay(rule.activity, "p9", 1)
        startPlan(rule.activity, plan, days)
        // Starting again must keep day 1 marked and day 2 unmarked, and keep one started plan.
        assertEquals(listOf(true, false), planDao(rule.activity).days("p9").map { it.isMark })
        assertEquals(1, planDao(rule.activity).plans(false).size)
    }
}
