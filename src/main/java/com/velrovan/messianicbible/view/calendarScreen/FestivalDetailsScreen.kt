/*
 * Shows the festival held in the global chosenFestival, which sample_calendar sets just before it
 * navigates here: the name as the title, then the start date, the length and the description.
 */
package com.velrovan.messianicbible.view.calendarScreen

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.utils

/** The festival chosen on the calendar. */
@Composable
fun FestivalDetailsScreen(navController: NavHostController, mainActivity: MainActivity) {
    // With no festival chosen, the screen returns before AppScreen and draws nothing.
    val festival = chosenFestival ?: return
    AppScreen(festival.name, navController) {
        // For example, day 15, month 4 and days 8 give "From 15/4, 8 day(s)".
        Text("From ${festival.day}/${festival.month}, ${festival.days} day(s)", Modifier.padding(16.dp, 12.dp, 16.dp, 0.dp), Color.Gray, fontFamily = regular)
        Text(festival.description, Modifier.padding(16.dp), fontSize = getNonScaledSp(utils.text_size_16), fontFamily = regular)
    }
}
