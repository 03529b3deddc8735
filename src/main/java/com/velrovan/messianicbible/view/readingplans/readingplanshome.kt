/*
 * Builds the reading-plans hub from three sources: fixed links to all plans and completed plans,
 * active plans read from the Room reading-plan DAO, and categories fetched through RemoteList. A
 * tap puts no id in the route. openActivePlan and the category rows first write the file-level
 * holders activePlanId and planCategory, then navigate, so each holder is set before its route
 * opens. PlanScreen draws the shared bar for these screens: back pops the stack and search opens
 * the plan search.
 */
package com.velrovan.messianicbible.view.readingplans

import android.content.Context
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.*
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.home.Book
import com.velrovan.messianicbible.view.utils

/** Active plans, categories, and the ways to all, searched and completed plans. */
@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    val dao = planDao(LocalContext.current)
    PlanScreen("Reading Plans", navController, readingplanshomeBackIcon, readingplanshomeSearchIcon) {
        LazyColumn {
            item {
                ListRow("All Plans") { navController.navigate(Screen.overAllreadingPlans.route) }
                ListRow("Completed Plans") { navController.navigate(Screen.completedPlans.route) }
                Heading("Active Plans")
            }
            // The list comes from a direct DAO call made while the LazyColumn content is built, so
            // it shows the table as it was at that composition. Each row hands its planId to
            // openActivePlan.
            items(dao.plans(false)) { ListRow(it.planName) { openActivePlan(navController, it.planId) } }
            item {
                Heading("Categories")
                // Each category row stores the whole category object in planCategory before
                // navigating, because the plansbycategory route carries no argument.
                RemoteList<readingbible_category>("readingplan_categories") { list ->
                    list.forEach { ListRow(it.categoryTitle, "Plans: ${it.plan_count}") { planCategory = it; navController.navigate(Screen.plansbycategory.route) } }
                }
            }
            item(content = readingplanshomeBottomGap)
        }
    }
}

/**
 * Holds the category last tapped; it stays null until a category row is tapped.
 */
var planCategory: readingbible_category? = null

fun planDao(context: Context) = appDatabase(context).readingPlanDao()

/** The name the bundled Bible ([books], readBible) gives book [booknum], or the number when it does not hold it. */
fun bookName(books: List<Book>, booknum: String) = books.find { "${it.num}" == booknum }?.name ?: booknum

/**
 * With no book whose num is "70", passageName(books, "70", "3", "16") gives "70 3:16", because
 * bookName falls back to the raw number.
 */
fun passageName(books: List<Book>, booknum: String, chapter: String, verse: String) = "${bookName(books, booknum)} $chapter:$verse"

fun openActivePlan(nav: NavHostController, planId: String) {
    activePlanId = planId
    nav.navigate(Screen.activePlanScreen.route)
}

@Composable
fun Heading(text: String) = Text(text, Modifier.padding(16.dp, 8.dp), barColor, getNonScaledSp(utils.text_size_18), fontFamily = regular)

/** [back] and [search] on the bar, then [content]. */
@Composable
fun PlanScreen(title: String, nav: NavHostController, back: @Composable () -> Unit, search: @Composable () -> Unit,
               actions: @Composable RowScope.() -> Unit = {}, content: @Composable ColumnScope.() -> Unit) = Column(Modifier.fillMaxSize()) {
    TopAppBar(
        title = { Text(title, color = Color.White, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_18), maxLines = 1) },
        navigationIcon = { IconButton({ nav.popBackStack() }, content = back) },
        actions = {
            IconButton({ nav.navigate(Screen.readingplansearchScreen.route) }, Modifier.semantics { contentDescription = "Search" }, content = search)
            actions()
        },
        backgroundColor = barColor,
    )
    content()
}
