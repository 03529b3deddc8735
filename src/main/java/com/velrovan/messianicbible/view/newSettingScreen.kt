/*
 * Lists the settings as label-route pairs and navigates to the route of the tapped row. List order
 * is display order. Feedback and Talk to Support receive this screen's name as a route argument,
 * while the rest use plain routes.
 */
package com.velrovan.messianicbible.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

/** The settings, each opening its screen. */
@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Adding a setting only needs a new pair here.
    val settings = listOf(
        "Font" to Screen.fontDecoration.route, "Colour Theme" to Screen.themeColorSelect.route,
        "Notifications" to Screen.notification.route, "Alarms" to Screen.alarmHome.route, "Reset" to Screen.reset.route,
        "Privacy and Terms" to Screen.privacyAndTerms.route, "Rate Us" to Screen.rateUs.route,
        "Feedback" to Screen.feedback.withArgs("newSettingScreen"),
        "Talk to Support" to Screen.talkToSupport.withArgs("newSettingScreen"), "About Us" to Screen.AboutUs.route,
    )
    AppScreen("Settings", navController) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            settings.forEach { (label, route) -> ListRow(label) { navController.navigate(route) } }
        }
    }
}
