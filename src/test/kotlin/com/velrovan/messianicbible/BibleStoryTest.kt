/*
 * Tests for Bible stories. UI flows open, mark, keep and search stories. Unit checks show that
 * toggleStory adds or removes one saved_item row per kind and story. They also show that
 * storySearchPath trims and encodes the query, and returns null for blank input.
 */
package com.velrovan.messianicbible

import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.bible_story.Story
import com.velrovan.messianicbible.view.bible_story.storySearchPath
import com.velrovan.messianicbible.view.bible_story.toggleStory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BibleStoryTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun readMarkAndKeepAStory() {
        rule.openMenu("Bible Stories")
        rule.click("Noah and the Ark")
        // Next moves from Noah to The Call of Abraham, so the mark and keep below apply to that
        // story.
        rule.click("Next")
        rule.click("Mark as read")
        rule.click("Keep in library")
        rule.back()
        rule.click("Stories I have read")
        assertTrue(rule.hasOnScreen("The Call of Abraham"))
        rule.back()
        rule.click("Story library")
        rule.click("The Call of Abraham")
        // The story text is long, so only part of it is matched.
        assertTrue(rule.hasOnScreen("Abram to leave", substring = true))
    }

    @Test
    fun searchFindsAStory() {
        rule.openMenu("Bible Stories")
        rule.click("Search stories")
        rule.click("Find")
        // Find with an empty field shows this prompt instead of searching.
        assertTrue(rule.hasOnScreen("Type some text to search the stories"))
        rule.type("flood")
        rule.click("Find")
        rule.click("Noah and the Ark")
        assertTrue(rule.hasOnScreen("rainbow", substring = true))
    }

    @Test
    fun markAndKeepArePerStoryAndUndone() {
        val dao = appDatabase(rule.activity).savedDao()
        val story = Story("2", "1", null, "Noah and the Ark", "")
        // true means the toggle added the row.
        assertTrue(toggleStory(rule.activity, "story_read", story))
        assertTrue(toggleStory(rule.activity, "story", story.copy(id = "3")))
        // Each kind holds only the story saved under it, so read marks and library entries stay
        // separate.
        assertEquals(listOf("2"), dao.byKind("story_read").map { it.itemId })
        assertEquals(listOf("3"), dao.byKind("story").map { it.itemId })
        // A second toggle of the same kind and story removes the row and returns false.
        assertFalse(toggleStory(rule.activity, "story_read", story))
        assertTrue(dao.byKind("story_read").isEmpty())
    }

    @Test
    fun emptySearchAsksForText() {
        // Blank input gives null, which is the case the prompt above handles.
        assertNull(storySearchPath("  "))
        // The text is trimmed, and the inner space becomes a plus sign.
        assertEquals("stories?q=noah+ark", storySearchPath(" noah ark "))
    }
}
