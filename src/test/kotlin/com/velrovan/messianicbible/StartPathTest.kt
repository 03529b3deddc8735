package com.velrovan.messianicbible

import androidx.compose.runtime.mutableStateOf
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.fetchDemoUrlOnce
import com.velrovan.messianicbible.view.setOneTimeCall
import com.velrovan.messianicbible.view.splashscreens.startRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the start through onboarding to the dashboard's hamburger menu, then [item] there. */
fun AppRule.openHomeMenu(item: String) {
    waitFor { hasOnScreen("Get Started") || hasOnScreen("Open menu") }
    if (hasOnScreen("Get Started")) click("Get Started")
    click("Open menu")
    click(item)
}

@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun firstRunShowsOnboardingThenLaterRunsTheDashboard() {
        rule.waitFor { rule.hasOnScreen("Get Started") }
        assertEquals(Screen.onboard.route, startRoute(rule.activity))
        rule.click("Next")
        assertTrue(rule.hasOnScreen("Grow every day"))
        rule.click("Get Started")
        assertTrue(rule.hasOnScreen("Read the Bible") && rule.hasOnScreen("Daily Verse"))
        assertEquals(Screen.themesixhomeScreen.route, startRoute(rule.activity))
    }

    @Test
    fun menuListsEveryFeature() {
        rule.openMenu("Settings")
        rule.back()
        listOf("Read the Bible", "Popular Verses", "Quotes", "Videos", "Reading Plans", "Bible Quiz", "Local Quiz", "Bible Stories",
            "Alarms", "Church Events", "Nearby Churches", "Church Laws", "Miracle Prayers", "Mass Reading", "Praises", "Bible FAQ",
            "Products", "Books", "Calendar", "My Library", "App Activity").forEach { assertTrue(it, rule.hasOnScreen(it)) }
    }

    @Test
    fun homeMenuPlaysTheAppDemo() {
        rule.openHomeMenu("App Demo")
        listOf("Notifications", "Rate Us", "Talk to Support", "Subscription", "Sign In", "Donation").forEach { assertTrue(it, rule.hasOnScreen(it)) }
        assertEquals("http://localhost:8089/videos/app_demo.mp4", shadowOf(rule.activity).nextStartedActivity.dataString)
    }

    @Test
    fun backOnTheDashboardAsksBeforeLeaving() {
        rule.click("Get Started")
        rule.back()
        rule.click("No")
        assertTrue(rule.hasOnScreen("Read the Bible") && !rule.activity.isFinishing)
        rule.back()
        assertTrue(rule.hasOnScreen("Leave the app?"))
        rule.click("Yes")
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun demoAddressIsFetchedOnce() {
        setOneTimeCall(false)
        val url = mutableStateOf("")
        var calls = 0
        repeat(2) { fetchDemoUrlOnce(url) { calls++; "demo.mp4" } }
        assertEquals(1 to "demo.mp4", calls to url.value)
    }
}
