/*
 * Tests the quote image screens: the image list passed along a route, favourites, and wallpapers.
 * openImage walks from the menu to one image and waits for its screen. saved reads the stored rows
 * of one kind straight from the database, so each test can check what its clicks stored.
 */
package com.velrovan.messianicbible

import android.app.WallpaperManager
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.velrovan.messianicbible.commonUI.saveItem
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.model.imagecatergoriesData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuotesTest {
    @get:Rule
    val rule = appRule()
    /**
     * The name holds characters that need escaping in JSON and in URLs, so it checks that the
     * route encoding carries it intact.
     */
    private val name = "Faith + Hope & Love (100%)"
    private fun saved(kind: String) = appDatabase(rule.activity).savedDao().byKind(kind)

    private fun openImage() {
        rule.openMenu("Quotes")
        rule.click("Faith")
        rule.click(name)
        // The wallpaper button marks the image screen as loaded.
        rule.waitFor { rule.hasOnScreen("Set as wallpaper") }
    }

    /** The list, its names with & + % and (), comes whole through the route's JSON and URL encoding: the image, then a swipe to the next. */
    @Test
    fun imageListSurvivesTheRouteAndSwipes() {
        openImage()
        assertTrue(rule.hasOnScreen(name))
        // A left swipe on the first node described by the name must move to the next image.
        rule.onAllNodes(hasContentDescription(name)).onFirst().performTouchInput { swipeLeft() }
        rule.waitFor { rule.hasOnScreen("Walk by Faith") }
    }

    @Test
    fun favouriteIsKeptOnceAndCanBeRemoved() {
        openImage()
        rule.click("Favourite")
        // Saving the same image directly, after Favourite has already stored it, must still leave
        // a single row.
        saveItem(rule.activity, "image", "11", name, imagecatergoriesData("", "", "11", name))
        assertEquals(1, saved("image").size)
        rule.back(); rule.back()
        rule.click("Favourites")
        rule.click(name)
        rule.click("Remove favourite")
        // Removing the favourite must delete the row.
        assertTrue(saved("image").isEmpty())
    }

    @Test
    fun setsWallpaperAndSetsItAgain() {
        openImage()
        rule.click("Set as wallpaper")
        // Waits for the wallpaper row, then the wallpaper manager shadow must hold a system
        // bitmap.
        rule.waitFor { saved("wallpaper").size == 1 }
        assertNotNull(shadowOf(WallpaperManager.getInstance(rule.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        rule.back(); rule.back()
        rule.click("Wallpapers")
        rule.click(name)
        // Opening an image from the Wallpapers list shows the option to set it again.
        rule.waitFor { rule.hasOnScreen("Tap to set as wallpaper again") }
    }
}
