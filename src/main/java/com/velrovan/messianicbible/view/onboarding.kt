/*
 * Walks the user through a fixed set of intro pages, held as title-text pairs, with the current
 * index in Compose state. Next appears on every page except the last. Get Started appears on all
 * pages, so the user can finish early. Finishing records ONBOARDING_SEEN in preferences and opens
 * the home dashboard, removing the onboarding route from the back stack.
 */
package com.velrovan.messianicbible.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.navigation.Screen

/**
 * The page count comes from this list, so adding a pair adds a page with no other change.
 */
private val pages = listOf(
    "Welcome to Messianic Bible" to "The Bible in two versions and a verse for every day.",
    "Grow every day" to "Reading plans, quizzes, stories, quotes and videos.",
    "Stay close" to "Alarms, church events, prayers and praises.",
)

/** Introduces the app in a few pages; finishing keeps that it was seen and opens the home dashboard. */
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    // Plain remember rather than rememberSaveable, so recreating the activity returns to the first
    // page.
    var page by remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(pages[page].first, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_18))
        Text(pages[page].second, Modifier.padding(vertical = 16.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
        Row {
            // Hidden on the last page, which keeps page from going past lastIndex.
            if (page < pages.lastIndex) TextButton(onClick = { page++ }) { Text("Next", fontFamily = regular) }
            // popUpTo with inclusive removes the onboarding entry, so Back from the dashboard does
            // not return here.
            Button(onClick = {
                utils.sharedHelper.putString(mainActivity, "ONBOARDING_SEEN", "yes")
                navController.navigate(Screen.themesixhomeScreen.route) { popUpTo(Screen.onboard.route) { inclusive = true } }
            }) { Text("Get Started", fontFamily = regular) }
        }
    }
}
