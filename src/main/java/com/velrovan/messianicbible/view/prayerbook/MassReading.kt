/*
 * Shows the readings of a chosen day from the mass_readings.json asset, with buttons to step one
 * day back or forward. The asset holds a small cycle of numbered days. readingsFor maps any
 * calendar date onto one of them by its epoch day, so the cycle repeats without end.
 */
package com.velrovan.messianicbible.view.prayerbook

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class Reading(val day: Int, val title: String, val text: String)

/** The readings of [date]: the sample days of the file follow one another, day by day. */
fun readingsFor(all: List<Reading>, date: LocalDate): List<Reading> {
    /**
     * The cycle length is the largest day number plus one, so numbering is expected to start at 0.
     * With days 0 to 6 the length is 7, and epoch day 19000 maps to 19000 mod 7 = 2. floorMod
     * keeps days before the epoch non-negative.
     */
    val day = Math.floorMod(date.toEpochDay(), all.maxOf { it.day } + 1L).toInt()
    return all.filter { it.day == day }
}

@Composable
fun MassReading(navController: NavHostController, mainActivity: MainActivity) {
    val all = remember { readAssetList<Reading>(mainActivity, "mass_readings.json") }
    // Starts at today. Because it is not saveable, recreation returns to today.
    var date by remember { mutableStateOf(LocalDate.now()) }
    AppScreen("Mass Reading", navController) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ date = date.minusDays(1) }) { Text("Previous day") }
            Text(date.format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy")), Modifier.weight(1f), textAlign = TextAlign.Center, fontFamily = regular)
            TextButton({ date = date.plusDays(1) }) { Text("Next day") }
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            readingsFor(all, date).forEach {
                Text(it.title, fontWeight = FontWeight.Bold, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
                Text(it.text, Modifier.padding(bottom = 16.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
            }
        }
    }
}
