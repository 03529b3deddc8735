/*
 * Tests the popular verses screens: browsing a category, saving once, sharing, scrolling to a
 * verse and opening it in the reader. A separate test checks the rule that decides whether paging
 * continues.
 */
package com.velrovan.messianicbible

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.Popularverse.LoadingState
import com.velrovan.messianicbible.view.Popularverse.nextLoadingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopularVerseTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun browsesSavesSharesAndReadsPopularVerses() {
        rule.openMenu("Popular Verses")
        rule.click("Creation")
        rule.click("Save")
        // A second Save must not add a second row, so exactly one verse is stored.
        rule.click("Save")
        assertEquals(1, appDatabase(rule.activity).savedDao().byKind("verse").size)
        rule.click("Share")
        rule.click("Share as text")
        // Share as text must queue a started activity on the shadow.
        assertNotNull(shadowOf(rule.activity).nextStartedActivity)
        // The verse sits below the first screen, so the scrollable list is scrolled until its text
        // is in view before Read is clicked.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("But his delight is in the law of the LORD."))
        rule.click("Read")
        rule.waitFor { rule.hasOnScreen("Chapter 1") }
    }

    @Test
    fun pagingStopsAtTheLastPage() {
        // Paging goes on only when the two arguments are equal (3 and 3); a smaller first value,
        // including 0, stops it.
        assertEquals(LoadingState.PAGINATIONLOAD, nextLoadingState(3, 3))
        assertEquals(LoadingState.STOP, nextLoadingState(1, 3))
        assertEquals(LoadingState.STOP, nextLoadingState(0, 3))
    }
}
