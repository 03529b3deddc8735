/*
 * Draws a month grid that starts on Sunday and marks festival days. The list of the chosen day's
 * festivals opens FestivalDetailsScreen. Festivals are read from assets once, into the global
 * festivals, and calenderAppinfocall records that they were loaded. festivalsOn also tests each
 * festival's start in the year before, so a festival that runs across the new year is found. For
 * example, a festival starting on 12/25 for 12 days, checked on Jan 3, starts on the previous Dec
 * 25 and ends, exclusive, on Jan 6, so it matches.
 */
package com.velrovan.messianicbible.view.calendarScreen

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** A festival of assets/festivals.json, every year from [month]/[day] for [days] days. */
class Festival(val name: String, val month: Int, val day: Int, val days: Int, val description: String)

/** The festivals on [date], those begun the year before included. */
fun festivalsOn(festivals: List<Festival>, date: LocalDate) = festivals.filter { f ->
    (date.year - 1..date.year).any { LocalDate.of(it, f.month, f.day).let { start -> !date.isBefore(start) && date.isBefore(start.plusDays(f.days.toLong())) } }
}

/** The month with its festival days marked, and the chosen day's festivals. */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    // The flag is global, so the asset is read once per process and not on every composition.
    if (!calenderAppinfocall) {
        festivals = readAssetList(context, "festivals.json")
        calenderAppinfocall = true
    }
    // Only the day is state; the month shown is always the chosen day's month.
    var chosen by remember { mutableStateOf(LocalDate.now()) }
    val month = YearMonth.from(chosen)
    // dayOfWeek.value runs 1 for Monday to 7 for Sunday, and % 7 turns Sunday into 0 to match the
    // "SMTWTFS" header. A month starting on a Wednesday gets 3 blank cells.
    val offset = month.atDay(1).dayOfWeek.value % 7
    val length = month.lengthOfMonth()
    AppScreen("Calendar", navController) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Changing month moves chosen to the 1st of that month, so the highlight moves
                // with it.
                IconButton({ chosen = month.minusMonths(1).atDay(1) }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous month") }
                Text(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), Modifier.weight(1f), textAlign = TextAlign.Center, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_18))
                IconButton({ chosen = month.plusMonths(1).atDay(1) }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next month") }
            }
            Row { "SMTWTFS".forEach { Text("$it", Modifier.weight(1f), Color.Gray, textAlign = TextAlign.Center, fontFamily = regular) } }
            // Rounds up to whole weeks. With offset 3 and 31 days, (3 + 31 + 6) / 7 gives 5 rows.
            for (week in 0 until (offset + length + 6) / 7) Row {
                for (cell in 0..6) Box(Modifier.weight(1f).height(44.dp), contentAlignment = Alignment.Center) {
                    // Maps a cell to a day of the month. With offset 3, week 0 cell 3 gives 1, and
                    // cells giving values outside 1..length stay empty.
                    val date = week * 7 + cell - offset + 1
                    if (date in 1..length) {
                        val day = month.atDay(date)
                        // The chosen day's color wins over the festival marking.
                        val color = if (day == chosen) barColor else if (festivalsOn(festivals, day).isNotEmpty()) Color(0xFFE1BEE7) else Color.Transparent
                        Box(Modifier.size(36.dp).background(color, CircleShape).clickable { chosen = day }, contentAlignment = Alignment.Center) {
                            Text("$date", color = if (day == chosen) Color.White else Color.Unspecified, fontFamily = regular)
                        }
                    }
                }
            }
            // chosenFestival must be set before navigate, since FestivalDetailsScreen reads it
            // instead of taking a route argument.
            festivalsOn(festivals, chosen).forEach { ListRow(it.name, it.description) { chosenFestival = it; navController.navigate(Screen.festivalDetails.route) } }
        }
    }
}

/**
 * Shared across screens: the calendar fills it and marks days from it.
 */
var festivals = emptyList<Festival>()
/**
 * Written by the calendar's rows and read by FestivalDetailsScreen.
 */
var chosenFestival: Festival? = null

private var calenderAppinfocall = false

/**
 * Passing false makes the next calendar composition read festivals.json again.
 */
fun setCalenderAppinfocall(loaded: Boolean) { calenderAppinfocall = loaded }
