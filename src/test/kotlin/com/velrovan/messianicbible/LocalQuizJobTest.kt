/*
 * Tests the local quiz: a timed level taken through the UI with a question pinned as favourite,
 * and the testEnded rule on its own.
 */
package com.velrovan.messianicbible

import com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens.testEnded
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalQuizJobTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun takesATimedTestAndPinsAQuestion() {
        rule.openMenu("Local Quiz")
        listOf("Creation", "Easy").forEach(rule::click)
        // Level 2 is shown as locked until level 1 is passed.
        assertTrue(rule.hasOnScreen("Locked: pass level 1 first"))
        rule.click("Level 1")
        assertTrue(rule.hasOnScreen("Time left", true))
        // Gives two answers, submits, then confirms with Yes.
        listOf("Seventh", "Adam", "Submit", "Yes").forEach(rule::click)
        assertTrue(rule.hasOnScreen("Score: 2/2"))
        listOf("View answers", "Favourite").forEach(rule::click)
        // Four steps back reach the list where the pinned question appears under its level.
        repeat(4) { rule.back() }
        assertTrue(rule.hasOnScreen("Creation Easy level 1"))
        rule.click("On which day did God rest?")
        assertTrue(rule.hasOnScreen("Answer: Seventh"))
    }

    @Test
    fun timeRunningOutEndsTheTest() {
        // A test ends when the first argument is 0, or when the second is true; 9 with false keeps
        // it running.
        assertTrue(testEnded(0, false) && testEnded(9, true))
        assertFalse(testEnded(9, false))
    }
}
