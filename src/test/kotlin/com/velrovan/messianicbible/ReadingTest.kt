/*
 * Tests the Bible reader: moving between chapters and books, saving a verse, reading aloud, font
 * and colour settings, chapter videos, and resuming at the last place read. startPlace and
 * movePlace are also tested on their own with small inputs. gen1 and john2 are verse texts used to
 * recognise which chapter is shown.
 */
package com.velrovan.messianicbible

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.home.movePlace
import com.velrovan.messianicbible.view.home.startPlace
import com.velrovan.messianicbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    @get:Rule
    val rule = appRule()
    private val gen1 = "In the beginning God created the heaven and the earth."
    private val john2 = "The same was in the beginning with God."

    @Test
    fun readsChaptersAndActsOnAVerse() {
        rule.openMenu("Read the Bible")
        rule.waitFor { rule.hasOnScreen(gen1) }
        // While reading, the back handler target is Home.
        assertEquals("Home", utils.screenBackHandler)
        rule.click("Next chapter")
        rule.click("Genesis")
        rule.click("John")
        rule.click(john2)
        rule.click("Save")
        val saved = appDatabase(rule.activity).savedDao()
        // Only the saved verse is stored as a verse, with its reference as title.
        assertEquals(listOf("John 1:2"), saved.byKind("verse").map { it.title })
        // Each chapter opened is also logged as an activity titled by book and chapter.
        assertTrue(saved.byKind("activity").map { it.title }.containsAll(listOf("Genesis 2", "John 1")))
        rule.back()
        rule.click("Read the Bible")
        // Reopening the reader resumes at John 1, where john2 is shown.
        assertTrue(rule.hasOnScreen(john2))
    }

    @Test
    fun readsTheChapterAloud() {
        rule.openMenu("Read the Bible")
        rule.click("Read aloud")
        // The Robolectric shadow of the last TextToSpeech made records what it was asked to speak.
        val tts = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The spoken text starts with the chapter's first verse.
        assertTrue(tts.lastSpokenText.startsWith(gen1))
    }

    @Test
    fun keepsAndAppliesFontAndColour() {
        rule.openMenu("Read the Bible")
        rule.click("Font")
        rule.click("Large")
        rule.back()
        rule.click("Colour theme")
        rule.click("Night")
        rule.back()
        // The chosen theme is kept in shared settings under THEME_COLOR.
        assertEquals("Night", utils.sharedHelper.getString(rule.activity, "THEME_COLOR"))
        val layouts = mutableListOf<TextLayoutResult>()
        // The text layout of the verse node is fetched through its semantics action to read the
        // applied font size.
        rule.onNodeWithText(gen1).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        // Large must give 22.sp.
        assertEquals(22.sp, layouts[0].layoutInput.style.fontSize)
    }

    @Test
    fun playsTheChapterVideos() {
        rule.openMenu("Read the Bible")
        rule.click("Videos of this chapter")
        assertTrue(rule.hasOnScreen("Playing: Let there be light"))
        rule.click("Creation & rest")
        assertTrue(rule.hasOnScreen("Playing: Creation & rest"))
    }

    @Test
    fun nullOpensTheLastPlaceRead() {
        // When book and chapter are "null", the stored "43:2" gives book 43, chapter 2; with
        // nothing stored it falls back to 1 and 1; given numbers win over the stored place.
        assertEquals(43 to 2, startPlace("null", "null", "43:2"))
        assertEquals(1 to 1, startPlace("null", "null", null))
        assertEquals(19 to 2, startPlace("19", "2", "43:2"))
    }

    @Test
    fun chapterBounds() {
        // Two books with 2 chapters each: indexes 0 and 1, chapters 1 and 2.
        val sizes = listOf(2, 2)
        // Going back from the first chapter of the first book, or forward from the last chapter of
        // the last book, gives null.
        assertNull(movePlace(sizes, 0, 1, -1))
        assertNull(movePlace(sizes, 1, 2, 1))
        // Forward from book 0, chapter 2 crosses to book 1, chapter 1; back from book 1, chapter 1
        // lands on book 0, chapter 2.
        assertEquals(1 to 1, movePlace(sizes, 0, 2, 1))
        assertEquals(0 to 2, movePlace(sizes, 1, 1, -1))
    }
}
