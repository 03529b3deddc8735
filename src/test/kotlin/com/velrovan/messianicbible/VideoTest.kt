/*
 * Tests the video screens reached from the home menu: playing a category's videos and stepping on
 * with Next, marking a favourite and playing it from Favourites, and the index rule of nextVideo.
 */
package com.velrovan.messianicbible

import com.velrovan.messianicbible.view.video.nextVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @get:Rule
    val rule = appRule()

    /** "Psalms & Songs" goes through the route and the query: the same list, so index 1 plays its second video. */
    @Test
    fun categoryVideosPlayWithNext() {
        rule.openMenu("Videos")
        rule.click("Psalms & Songs")
        // The category's list has loaded once "3:20" shows.
        assertTrue(rule.hasOnScreen("3:20"))
        rule.click("Sing a New Song")
        // The player must show both Next and the chosen title before Next is clicked.
        rule.waitFor { rule.hasOnScreen("Next") && rule.hasOnScreen("Sing a New Song") }
        rule.click("Next")
        assertTrue(rule.hasOnScreen("Lift Up Your Heads"))
    }

    @Test
    fun favouriteVideoPlaysFromFavourites() {
        rule.openMenu("Videos")
        rule.click("Gospel Stories")
        rule.click("The Lost Sheep")
        rule.click("Favourite")
        // Two back presses leave the player and the category before Favourites is opened.
        rule.back(); rule.back()
        rule.click("Favourites")
        rule.click("The Lost Sheep")
        assertTrue(rule.hasOnScreen("Playing: The Lost Sheep"))
    }

    @Test
    fun nextStopsAtTheLastVideo() {
        // nextVideo steps from one index to the next, but at the last index (2 of 3) it stays at
        // 2.
        assertEquals(1, nextVideo(0, 3))
        assertEquals(2, nextVideo(2, 3))
    }
}
