/*
 * Checks the quote image editor through the running app, and separately checks the quote drawing
 * function on a real bitmap. The first class uses the shared app rule to open menus, click
 * labelled items, type and wait for text to appear. The second class has no app rule and runs
 * under native graphics, so drawQuote produces real pixels that can be compared.
 */
package com.velrovan.messianicbible

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.velrovan.messianicbible.view.verseeditor.drawQuote
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ImageEditorTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun editsAnImageAndSavesIt() {
        rule.openMenu("Quotes")
        rule.click("Faith")
        rule.click("Walk by Faith")
        rule.click("Edit")
        // Colour, position and save are clicked in one run, and the check that follows waits for
        // the confirmation rather than asserting at once.
        rule.click("Gold"); rule.click("Top"); rule.click("Save")
        rule.waitFor { rule.hasOnScreen("Saved to gallery") }
    }

    @Test
    fun verseFromHomeGoesOnAnImage() {
        val verse = "In the beginning God created the heaven and the earth."
        rule.openMenu("Read the Bible")
        rule.click(verse)
        rule.click("Make image")
        rule.click("Walk by Faith")
        // Both the editor title and the chosen verse must be shown, which proves the verse picked
        // in the reader reaches the editor.
        rule.waitFor { rule.hasOnScreen("Edit Image") && rule.hasOnScreen(verse) }
    }

    @Test
    fun writesOwnQuoteRefusingAnEmptyOne() {
        rule.openMenu("Quotes")
        rule.click("Faith")
        rule.click("Write a quote")
        // Saving with nothing typed must show the prompt instead of saving.
        rule.click("Save")
        assertTrue(rule.hasOnScreen("Write a quote first"))
        rule.type("Be still and know")
        rule.click("Share")
        // Sharing is detected as a chooser intent queued on the activity; peekNextStartedActivity
        // reads it without removing it from the queue.
        rule.waitFor { shadowOf(rule.activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
    }
}

/** Real drawing (native graphics), apart from the app tests so as not to start a second content server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuoteDrawingTest {
    @Test
    fun savedImageHoldsTheText() {
        // The same plain blue 64 by 64 bitmap is the background for every drawing, so any pixel
        // difference comes only from the text.
        val plain = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // Draws the text in white with the same two number arguments each time, then copies all
        // width times height pixels of the result into an array, row by row.
        fun pixels(text: String) = drawQuote(plain, text, Color.WHITE, 24f, 0.5f).let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }
        val none = pixels("")
        // Drawn text must change the image compared with empty text, and two different texts must
        // give two different images.
        assertFalse(none.contentEquals(pixels("In the beginning")))
        assertFalse(pixels("Amen").contentEquals(pixels("In the beginning")))
    }
}
