/*
 * Checks under Robolectric that the app opens on its splash and that every destination in the
 * navigation graph can be reached. The second test puts the navigation on screen itself to hold
 * its controller, fills each route's arguments and asserts the controller lands on that route.
 */
package com.velrovan.messianicbible

import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.navigation.SetUpNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun startsOnTheSplash() {
        // Checked straight after launch, with no settling, so the splash text must be there on the
        // first frame.
        assertTrue(rule.hasOnScreen("Messianic Bible"))
    }

    @Test
    fun everyRouteOpens() {
        lateinit var nav: NavHostController
        // Replaces the activity's content with the navigation so the test holds the controller.
        rule.runOnUiThread { rule.activity.setContent { nav = rememberNavController(); SetUpNavigation(rule.activity, nav) } }
        rule.settle()
        // List arguments get an empty JSON array and timer gets 30; any other argument gets "1".
        val sample = mapOf("imageList" to "[]", "videoList" to "[]", "timer" to "30")
        val routes = rule.runOnUiThread { nav.graph.map { it.route!! } }
        // Adding or removing a destination fails here until the count changes with it.
        assertEquals(100, routes.size)
        // The splash is the start and leaves by itself (startsOnTheSplash); the other 99 are opened here.
        routes.filter { it != Screen.splash.pattern }.forEach { pattern ->
            val keys = Regex("\\{(\\w+)\\}").findAll(pattern).map { it.groupValues[1] }.toList()
            // For "list?imageList={imageList}&timer={timer}" this gives
            // "list?imageList=[]&timer=30"; a pattern with no arguments is used as it is.
            val route = pattern.substringBefore('?') + keys.joinToString("&", "?") { "$it=${sample[it] ?: "1"}" }.takeIf { keys.isNotEmpty() }.orEmpty()
            rule.runOnUiThread { nav.navigate(route) }
            rule.waitForIdle()
            // Comparing patterns shows navigate reached this destination and not another that also
            // matches.
            assertEquals(pattern, rule.runOnUiThread { nav.currentDestination?.route })
        }
    }
}
