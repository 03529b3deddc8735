/*
 * The feature menu: a fixed list of label and Screen pairs in display order, drawn as rows in a
 * scrolling column. Each row navigates to the screen's bare route, so every target here opens
 * without route arguments.
 */
package com.velrovan.messianicbible.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.navigation.Screen

/** Every feature of the app, each opening its first screen. */
@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    // List order is display order. Adding a feature means adding one pair, and its target is
    // opened by its route alone.
    val features = listOf(
        "Read the Bible" to Screen.home, "Daily Verse" to Screen.daily_verse, "Popular Verses" to Screen.popularverseCategory,
        "Quotes" to Screen.quotes, "Videos" to Screen.videocategory, "Reading Plans" to Screen.readingplanshome,
        "Bible Quiz" to Screen.quizHome, "Local Quiz" to Screen.difficulty, "Bible Stories" to Screen.bibleStoryHome,
        "Alarms" to Screen.alarmHome, "Church Events" to Screen.churchEventHome, "Nearby Churches" to Screen.nearbyChurches,
        "Church Laws" to Screen.lawsHome, "Miracle Prayers" to Screen.miracelHome, "Mass Reading" to Screen.massReading,
        "Praises" to Screen.praisesHome, "Bible FAQ" to Screen.bibleFaq, "Products" to Screen.productHome,
        "Books" to Screen.library, "Calendar" to Screen.CalendarScreen, "My Library" to Screen.mylib,
        "App Activity" to Screen.appActivity, "Settings" to Screen.newSettingScreen,
    )
    AppScreen("Menu", navController) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Each tap pushes the target onto the back stack, so Back returns to this menu.
            features.forEach { (label, screen) -> ListRow(label) { navController.navigate(screen.route) } }
        }
    }
}
