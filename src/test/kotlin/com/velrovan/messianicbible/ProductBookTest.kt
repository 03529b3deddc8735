/*
 * Tests that a favourite product can be reopened from its list and sends the user to its shop, and
 * that a book reopens at the page last read.
 */
package com.velrovan.messianicbible

import android.content.Intent
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductBookTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun favouriteProductOpensItsShop() {
        rule.openMenu("Products")
        rule.click("Olive Wood Menorah")
        rule.click("Favourite")
        rule.back()
        rule.click("Favourite products")
        rule.click("Olive Wood Menorah")
        rule.click("Buy Now")
        val shop = shadowOf(rule.activity).nextStartedActivity
        // Buy Now must start a view intent whose data is the product's shop link.
        assertEquals(Intent.ACTION_VIEW to "https://shop.example.com/menorah", shop.action to shop.dataString)
    }

    @Test
    fun bookOpensAtTheLastPageRead() {
        rule.openMenu("Books")
        rule.click("Feasts of the LORD")
        rule.click("Read")
        // One Next moves to page 2, whose text contains Shavuot.
        rule.click("Next")
        assertTrue(rule.hasOnScreen("Shavuot", substring = true))
        rule.back()
        rule.click("Read")
        // Reading again after going back must resume on page 2 of 3 rather than page 1.
        assertTrue(rule.hasOnScreen("Page 2 of 3") && rule.hasOnScreen("Shavuot", substring = true))
    }
}
