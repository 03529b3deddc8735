/*
 * Tests the app's start path and the dashboard around it. dashboard, homeMenu and started are
 * helpers: the first two reach the dashboard and its menu, and started takes the next intent the
 * activity started. The tests cover first run, leaving, the demo video, the daily verse, popup
 * image choice and download, sign in, subscription, donation and ad requests.
 */
package com.velrovan.messianicbible

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import com.velrovan.messianicbible.Entity.roomEntity.popupimageentity
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.stubs.Ads
import com.velrovan.messianicbible.stubs.Billing
import com.velrovan.messianicbible.view.*
import com.velrovan.messianicbible.view.home.adchanger
import com.velrovan.messianicbible.view.home.workWithImageDownload
import com.velrovan.messianicbible.view.splashscreens.startRoute
import com.velrovan.messianicbible.viewModel.popupimageEntity_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start path, dashboard and menus; the daily verse and popup images; sign in, subscription and donation. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @get:Rule
    val rule = appRule()

    /**
     * Waits for the onboarding button, then taps it to reach the dashboard.
     */
    private fun dashboard() = rule.waitFor { rule.hasOnScreen("Get Started") }.also { rule.click("Get Started") }
    /**
     * Opens the dashboard's menu and picks an item.
     */
    private fun homeMenu(item: String) = dashboard().also { rule.click("Open menu"); rule.click(item) }
    /**
     * nextStartedActivity removes the intent it returns, so each call reads the next one.
     */
    private fun started() = shadowOf(rule.activity).nextStartedActivity

    @Test
    fun firstRunShowsOnboardingThenLaterRunsTheDashboard() {
        rule.waitFor { rule.hasOnScreen("Get Started") }
        // Before onboarding is finished the start route is the onboarding screen.
        assertEquals(Screen.onboard.route, startRoute(rule.activity))
        rule.click("Next")
        assertTrue(rule.hasOnScreen("Grow every day"))
        rule.click("Get Started")
        // After Get Started the start route becomes the home screen.
        assertEquals(Screen.themesixhomeScreen.route, startRoute(rule.activity))
    }

    @Test
    fun backOnTheDashboardAsksBeforeLeaving() {
        dashboard()
        rule.back()
        // Answering No keeps the app open; a second back with Yes finishes the activity.
        rule.click("No")
        rule.back()
        rule.click("Yes")
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun homeMenuPlaysTheAppDemoFetchedOnce() {
        homeMenu("App Demo")
        // The demo opens as an intent on its video URL.
        assertEquals("http://localhost:8089/videos/app_demo.mp4", started().dataString)
        // After setOneTimeCall(false), two calls must run the fetcher once and leave its result,
        // "d", in the state.
        setOneTimeCall(false)
        val url = mutableStateOf("")
        var calls = 0
        repeat(2) { fetchDemoUrlOnce(url) { calls++; "d" } }
        assertEquals(1 to "d", calls to url.value)
    }

    @Test
    fun todaysVerseIsSharedAndRead() {
        rule.openMenu("Daily Verse")
        rule.click("Share")
        // The chooser carries the shared text inside its EXTRA_INTENT.
        val text = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The verse text is the part before " (", and the reference follows the last "(".
        assertTrue(rule.hasOnScreen(text.substringBefore(" (")))
        rule.click("Read")
        // Read leaves the share screen and opens the reader at the reference's book.
        assertTrue(!rule.hasOnScreen("Share") && rule.hasOnScreen(text.substringAfterLast("(").substringBefore(" ")))
        val verses = listOf("2025-12-25", "2026-01-01").map { DailyVerse(it, 1, 1, "", 1, it) }
        // A date with its own entry gets that entry; a later date without one gets the second
        // entry.
        assertEquals(verses[0] to verses[1], verseForDate(verses, "2025-12-25") to verseForDate(verses, "2026-01-03"))
    }

    @Test
    fun imageIsPickedOnlineOfflineAndFromEmptyLists() {
        val vm = popupimageEntity_viewmodel(rule.activity.application)
        // With no stored images both choices give id -1.
        assertEquals(-1 to -1, getImageEntity(vm, true).id to getImageEntity(vm, false).id)
        appDatabase(rule.activity).popupDao().insertAll(listOf(popupimageentity(1, "", "", "", "", true), popupimageentity(2, "", "", "", "", false)))
        // true picks the row whose last field is false (id 2), and false picks the row whose last
        // field is true (id 1).
        assertEquals(2 to 1, getImageEntity(vm, true).id to getImageEntity(vm, false).id)
    }

    @Test
    fun noAppIdShowsThePlaceholder() {
        val vm = popupimageEntity_viewmodel(rule.activity.application)
        appDatabase(rule.activity).popupDao().insertAll(listOf(popupimageentity(1, "", "http://localhost:8089/images/blue.png", "", "", false)))
        rule.runOnUiThread { rule.activity.setContent { dailyversePopupImage(rule.activity, Modifier.size(40.dp).testTag("p"), vm) } }
        rule.settle()
        // The placeholder keeps the given 40 dp size.
        rule.onNodeWithTag("p").assertWidthIsEqualTo(40.dp)
        // No image is marked loaded.
        assertTrue(vm.getNonLoadedANDLoadedImage(true)!!.isEmpty())
    }

    @Test
    fun popupKeepsItsImageWhenAnAdComesAndGoes() {
        val dao = appDatabase(rule.activity).popupDao()
        workWithImageDownload(rule.activity)
        // The download stores three popup rows.
        rule.waitFor { dao.count() == 3 }
        val vm = popupimageEntity_viewmodel(rule.activity.application)
        rule.runOnUiThread { rule.activity.setContent { dailyversePopupImage(rule.activity, Modifier.size(40.dp), vm) } }
        rule.waitFor { dao.byLoaded(true).size == 1 }
        // Showing and hiding an ad twice must not mark another image as loaded.
        repeat(2) { adchanger.value = true; rule.settle(); adchanger.value = false; rule.settle() }
        assertEquals(1, dao.byLoaded(true).size)
    }

    @Test
    fun downloadRunsOncePerAppStart() {
        val dao = appDatabase(rule.activity).popupDao()
        workWithImageDownload(rule.activity)
        rule.waitFor { dao.count() == 3 }
        // Clearing the tables and calling again must not download again in the same start; the
        // sleep gives any background work time to run.
        appDatabase(rule.activity).clearAllTables()
        workWithImageDownload(rule.activity)
        Thread.sleep(500)
        assertEquals(0, dao.count())
    }

    @Test
    fun signsInAndOut() {
        homeMenu("Sign In")
        rule.click("Sign In")
        assertTrue(rule.hasOnScreen("Enter your e-mail"))
        rule.click("E-mail")
        rule.type("ann@example.org")
        rule.click("Sign In")
        rule.click("Sign Out")
        // Signing out brings back the e-mail field.
        assertTrue(rule.hasOnScreen("E-mail"))
    }

    @Test
    fun subscribingStaysUnpaidAndDonationOpensItsPage() {
        homeMenu("Subscription")
        rule.click("Yearly · $14.99")
        // The billing stub does not complete the purchase, so the failure message appears.
        assertTrue(rule.hasOnScreen("The purchase was not completed."))
        rule.back()
        rule.click("Donation")
        rule.click("Give $10")
        // Giving 10 opens the donation page with amount 10.
        assertEquals("http://localhost:8089/donate?amount=10", started().dataString)
    }

    @Test
    fun adsAreAskedForUnlessPaid() {
        dashboard()
        val unpaid = Ads.requests
        rule.click("Read the Bible")
        // Opening a screen while unpaid raises the ad request count.
        assertTrue(Ads.requests > unpaid)
        rule.back()
        // While paid, the count must not change; the paid flag is reset after so other tests are
        // not affected.
        Billing.setPaidForTest(true)
        val paid = Ads.requests
        rule.click("Read the Bible")
        Billing.setPaidForTest(false)
        assertEquals(paid, Ads.requests)
    }
}
