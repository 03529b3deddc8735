/*
 * Tests what can be done with a verse: comparing it and commenting on it through the screens, then
 * the comment store directly. The screen tests go from the home menu to the first verse of Genesis
 * before tapping an action. The last test calls keepComment and the comment DAO on the activity's
 * own database.
 */
package com.velrovan.messianicbible

import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.versecomment.keepComment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerseTest {
    @get:Rule
    val rule = appRule()

    /**
     * Opens the reader from the menu, taps the first verse's text, then taps [action] by its text.
     */
    private fun openVerse(action: String) {
        rule.openMenu("Read the Bible")
        rule.click("In the beginning God created the heaven and the earth.")
        rule.click(action)
    }

    @Test
    fun comparesAVerse() {
        openVerse("Compare")
        assertTrue(rule.hasOnScreen("In the beginning, God created the heavens and the earth."))
        rule.click("Next verse")
        assertTrue(rule.hasOnScreen("The earth was formless and empty."))
    }

    @Test
    fun commentsOnAVerse() {
        openVerse("Comment")
        rule.type("Beautiful")
        rule.click("Add")
        rule.click("Comment menu")
        rule.click("Edit")
        // The typed text is added after "Beautiful", so the update shows "Beautiful start".
        rule.type(" start")
        rule.click("Update")
        assertTrue(rule.hasOnScreen("Beautiful start"))
        rule.click("Comment menu")
        rule.click("Delete")
        assertFalse(rule.hasOnScreen("Beautiful start"))
    }

    @Test
    fun commentsKeptPerVerseEditReplacesDeleteRemoves() {
        val ctx = rule.activity
        val dao = appDatabase(ctx).commentDao()
        // A blank comment is refused, so keepComment returns false.
        assertFalse(keepComment(ctx, null, 1, 1, 1, " "))
        keepComment(ctx, null, 1, 1, 1, "A")
        keepComment(ctx, null, 1, 1, 2, "B")
        // single() fails unless verse 1 has exactly one comment, so the comment on verse 2 must
        // not be counted here.
        val id = dao.byVerse(1, 1, 1).single().id
        // With the id given, the comment is replaced rather than added, as the next assertion
        // checks.
        keepComment(ctx, id, 1, 1, 1, "A2")
        assertEquals(listOf("A2"), dao.byVerse(1, 1, 1).map { it.verse_details })
        // Deleting by id removes only verse 1's comment; verse 2 still holds "B".
        dao.delete(id)
        assertEquals(0, dao.byVerse(1, 1, 1).size)
        assertEquals(listOf("B"), dao.byVerse(1, 1, 2).map { it.verse_details })
    }
}
