/*
 * Tests the remote Bible quiz: passing a level and reviewing the test taken, searching and pinning
 * a question, the question of the day, and leaving the quiz. The scoring, pass, unlock and
 * empty-search rules are also checked on their own.
 */
package com.velrovan.messianicbible

import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.levelUnlocked
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.quizPassed
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.quizScore
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.searchEmpty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteQuizTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun passingALevelOpensTheNextAndKeepsTheTest() {
        rule.openMenu("Bible Quiz")
        listOf("Old Testament", "The Law", "Genesis").forEach(rule::click)
        // Level 2 is locked before level 1 is passed.
        assertTrue(rule.hasOnScreen("Locked: pass level 1 first"))
        listOf("Level 1", "Noah", "Abraham", "Submit", "Yes").forEach(rule::click)
        assertTrue(rule.hasOnScreen("Score: 2/2"))
        rule.click("Back to levels")
        // After passing, level 2 is listed and no lock text remains.
        assertTrue(rule.hasOnScreen("Level 2") && !rule.hasOnScreen("Locked", true))
        repeat(3) { rule.back() }
        rule.click("Genesis level 1")
        // The finished test is kept and shows the answer given.
        assertTrue(rule.hasOnScreen("Your answer: Noah"))
    }

    @Test
    fun searchesAndPinsAQuestion() {
        rule.openMenu("Bible Quiz")
        rule.click("Search questions")
        rule.click("Search")
        // Searching with nothing typed is refused with a prompt.
        assertTrue(rule.hasOnScreen("Please type a word to search"))
        rule.type("ark")
        listOf("Search", "Who built the ark?", "Favourite").forEach(rule::click)
        repeat(2) { rule.back() }
        rule.click("Who built the ark?")
        // The pinned question opens with its answer and the option to remove it.
        assertTrue(rule.hasOnScreen("Answer: Noah") && rule.hasOnScreen("Remove favourite"))
    }

    @Test
    fun showsTheQuestionOfTheDayAndExits() {
        rule.openMenu("Bible Quiz")
        rule.click("Question of the Day")
        assertTrue(rule.hasOnScreen("Answer: Moses"))
        rule.back()
        rule.click("Exit")
        rule.click("Yes")
        // Confirming Exit leaves the remote quiz for a screen that offers Local Quiz.
        assertTrue(rule.hasOnScreen("Local Quiz"))
    }

    @Test
    fun rules() {
        // Answers are compared by position: Noah matches Noah and Lot does not match Abraham, so
        // the score is 1.
        assertEquals(1, quizScore(listOf("Noah", "Lot"), listOf("Noah", "Abraham")))
        // A score of 1 out of 2 passes and 0 out of 2 does not.
        assertTrue(quizPassed(1, 2) && !quizPassed(0, 2))
        // Level 1 is always open, and level 2 opens once level 1 is in the passed set.
        assertTrue(levelUnlocked(1, emptySet()) && levelUnlocked(2, setOf(1)))
        // Level 3 stays locked while only level 1 is passed.
        assertFalse(levelUnlocked(3, setOf(1)))
        // A blank query counts as empty.
        assertTrue(searchEmpty(" ") && !searchEmpty("ark"))
    }
}
