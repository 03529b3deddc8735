/*
 * The hamburger menu, plus a one-time lookup of the demo video address. On first composition a
 * background thread calls fetchDemoUrlOnce, which reads "demo_url" from app_info. The file-level
 * oneTimeCall flag allows only the first call in the process to fetch. The result goes into
 * demoUrl and into the caller's MutableState, which the "App Demo" row reads.
 */
package com.velrovan.messianicbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.JsonObject
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.commonUI.fetchJson
import com.velrovan.messianicbible.menuScreenHomePopupVerse
import com.velrovan.messianicbible.navigation.Screen
import kotlin.concurrent.thread

/** The hamburger menu; "App Demo" plays the demo video. */
@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, strDemourl: MutableState<String>) {
    LaunchedEffect(Unit) {
        // fetchJson is called directly here, so it runs on a plain thread. runCatching turns any
        // network or parsing failure into null, and the address then stays empty.
        thread { fetchDemoUrlOnce(strDemourl) { runCatching { fetchJson<JsonObject>(mainActivity, "app_info", JsonObject::class.java)["demo_url"].asString }.getOrNull() } }
    }
    // Feedback and Talk to Support pass "menuscreenHome" as their argument, while the other rows
    // use bare routes.
    val items = listOf(
        "Settings" to Screen.newSettingScreen.route, "Notifications" to Screen.notification.route, "My Library" to Screen.mylib.route,
        "Alarms" to Screen.alarmHome.route, "Rate Us" to Screen.rateUs.route, "Feedback" to Screen.feedback.withArgs("menuscreenHome"),
        "Talk to Support" to Screen.talkToSupport.withArgs("menuscreenHome"), "About Us" to Screen.AboutUs.route,
        "Privacy and Terms" to Screen.privacyAndTerms.route, "Subscription" to Screen.subscription.route,
        "Sign In" to Screen.login.route, "Donation" to Screen.fundDonation.route,
    )
    AppScreen("Menu", navController) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The popup verse is held to a fixed 120 dp band. propagateMinConstraints makes it
            // fill that band.
            Box(Modifier.fillMaxWidth().height(120.dp), propagateMinConstraints = true) { menuScreenHomePopupVerse(mainActivity) }
            items.forEach { (label, route) -> ListRow(label) { navController.navigate(route) } }
            ListRow("App Demo") {
                // An empty address, because it is not fetched yet or the fetch failed, makes the
                // tap do nothing. Otherwise the address is offered to any app that opens video.
                if (strDemourl.value.isNotEmpty()) mainActivity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(strDemourl.value), "video/*"))
            }
        }
    }
}

/** Fetches the demo address once (setOneTimeCall guards it); setDemourl keeps it. */
fun fetchDemoUrlOnce(strDemourl: MutableState<String>, fetch: () -> String?) {
    // The flag is set before fetching, so a failed fetch is not retried until the process
    // restarts.
    if (oneTimeCall) return
    setOneTimeCall(true)
    // A null result skips both writes, leaving the state as it was.
    fetch()?.let { setDemourl(it); strDemourl.value = it }
}

/**
 * File-level, so the value lasts for the whole process and is shared by every caller.
 */
private var demoUrl = ""
private var oneTimeCall = false

fun setDemourl(url: String) { demoUrl = url }

fun setOneTimeCall(called: Boolean) { oneTimeCall = called }
