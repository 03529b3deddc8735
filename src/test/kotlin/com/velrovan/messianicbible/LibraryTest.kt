/*
 * Tests the library screens that list saved items by kind, the tab index parsing, and the app
 * activity list. Items are written straight into the database, or through saveItem, before the
 * screen opens. The test then walks every tab and checks that its saved title is shown.
 */
package com.velrovan.messianicbible

import com.velrovan.messianicbible.Entity.roomEntity.SavedItem
import com.velrovan.messianicbible.Entity.roomEntity.commentrybibleEntity
import com.velrovan.messianicbible.commonUI.saveItem
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.libraryTabIndex
import com.velrovan.messianicbible.view.libraryTabs
import com.velrovan.messianicbible.view.nearbychurch.Church
import com.velrovan.messianicbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun eachTabListsWhatItsJobSaved() {
        appDatabase(rule.activity).commentDao().upsert(commentrybibleEntity("c1", 1, 1, 1, "Saved comment"))
        // Every tab except comments gets one item with id 7 and the title "Saved <kind>", with the
        // same Church value as payload; the comment was stored above through its own DAO.
        libraryTabs.filter { it.kind != "comment" }.forEach { saveItem(rule.activity, it.kind, "7", "Saved ${it.kind}", Church("7", "Saved church", "Main St", 0.0, 0.0, "")) }
        rule.openMenu("My Library")
        libraryTabs.forEach { rule.click(it.title); assertTrue(it.kind, rule.hasOnScreen("Saved ${it.kind}")) }
        rule.click("Churches"); rule.click("Saved church")
        // Opening the saved church stores its id, 7, under SAVED_CHURCH_ID in shared settings.
        assertEquals("7", utils.sharedHelper.getString(rule.activity, "SAVED_CHURCH_ID"))
    }

    @Test
    fun tabIndexPicksTheTab() {
        // The text "null" gives tab 0, and a number string gives that tab.
        assertEquals(0, libraryTabIndex("null"))
        assertEquals(2, libraryTabIndex("2"))
    }

    @Test
    fun appActivityShowsTheNewestFirstAndOpensIt() {
        val saved = appDatabase(rule.activity).savedDao()
        // Timestamps 1000 and 2000 make "Took a quiz" the newer item, so it must be listed first.
        saved.save(SavedItem("activity", "a", "Read Genesis 1", "\"AboutUs\"", 1000))
        saved.save(SavedItem("activity", "b", "Took a quiz", "\"AboutUs\"", 2000))
        rule.openMenu("App Activity")
        // Only these two titles are kept from all on-screen texts, so other labels do not affect
        // the order check.
        assertEquals(listOf("Took a quiz", "Read Genesis 1"), rule.texts().filter { it.startsWith("Took") || it.startsWith("Read G") })
        rule.click("Read Genesis 1")
        rule.waitFor { rule.hasOnScreen("About Us") }
    }
}
