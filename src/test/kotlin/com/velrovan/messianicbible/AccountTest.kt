package com.velrovan.messianicbible

import com.velrovan.messianicbible.stubs.Ads
import com.velrovan.messianicbible.stubs.Billing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun signsInAndOut() {
        rule.openHomeMenu("Sign In")
        rule.click("Sign In")
        assertTrue(rule.hasOnScreen("Enter your e-mail"))
        rule.click("Name")
        rule.type("Ann")
        rule.click("E-mail")
        rule.type("ann@example.org")
        rule.click("Sign In")
        assertTrue(rule.hasOnScreen("Signed in as Ann (ann@example.org)"))
        rule.click("Sign Out")
        assertTrue(rule.hasOnScreen("E-mail"))
    }

    @Test
    fun subscribingStaysUnpaid() {
        rule.openHomeMenu("Subscription")
        rule.click("Yearly · $14.99")
        assertTrue(rule.hasOnScreen("Free with ads", substring = true))
    }

    @Test
    fun donationOpensThePageForTheAmount() {
        rule.openHomeMenu("Donation")
        rule.click("Give $10")
        assertEquals("http://localhost:8089/donate?amount=10", shadowOf(rule.activity).nextStartedActivity.dataString)
    }

    @Test
    fun adsAreAskedForUnlessPaid() {
        rule.waitFor { rule.hasOnScreen("Get Started") }
        rule.click("Get Started")
        val unpaid = Ads.requests
        rule.click("Read the Bible")
        assertTrue(Ads.requests > unpaid)
        rule.back()
        Billing.setPaidForTest(true)
        val paid = Ads.requests
        rule.click("Read the Bible")
        Billing.setPaidForTest(false)
        assertEquals(paid, Ads.requests)
    }
}
