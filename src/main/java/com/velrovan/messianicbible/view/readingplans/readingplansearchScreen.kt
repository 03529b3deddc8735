/*
 * Searches reading plans by name and shows recent searches while the field is blank. Matches are
 * filtered on the device from the full remote plan list, case-insensitively against the trimmed
 * text. Opening a match records it with keepSearch, then PlanRows stores the plan and opens its
 * description.
 */
package com.velrovan.messianicbible.view.readingplans

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.*
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.ReadingPlanDao
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils

/** Plans searched by name; with no text, the recent searches. */
@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = planDao(LocalContext.current)
    // rememberSaveable keeps the typed text across recreation.
    var text by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(backgroundColor = barColor) {
            IconButton({ navController.popBackStack() }, content = readingplansearchBackIcon)
            // The clear button appears only while there is text.
            TextField(text, { text = it }, Modifier.weight(1f), singleLine = true, placeholder = { Text("Search plans", fontFamily = regular) },
                trailingIcon = { if (text.isNotEmpty()) IconButton({ text = "" }, content = readingplansearchCancelIcon) },
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.White))
            readingplansearchSearchIcon()
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Whitespace-only text counts as blank and shows the recent searches. A recent entry
            // opens the description through the plan id kept in its row.
            if (text.isBlank()) {
                Heading("Recent searches")
                dao.recentSearches().forEach { ListRow(it.planName) { chosenPlanId = it.planId; navController.navigate(Screen.readingplansdesc.route) } }
            } else RemoteList<readingPlan_planDetails>("readingplans") { all -> PlanRows(navController, all.filter { it.planName.contains(text.trim(), true) }) { keepSearch(dao, it) } }
        }
    }
}

/** Keeps [plan] among the recent searches, once per plan. */
fun keepSearch(dao: ReadingPlanDao, plan: readingPlan_planDetails) = with(plan) {
    // Copies the plan's fields into a recent-search row stamped with the current time.
    dao.saveSearch(reading_bible_recent_search_plan(categoryId, categoryTitle, planDaysCount, planDescription, planId, planImage, planName,
        planPublisherDetails, planPublisherName, planPublisherSiteLink, System.currentTimeMillis()))
}

/**
 * Returns a white left arrow sized by utils.iconfortopbar in dp.
 */
fun readingplansearchScreenBackIcon(): @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), tint = Color.White)
}
