/*
 * Shows a started reading plan grouped by day and lets the user mark a day read, toggle its
 * reminder or leave the plan. Day rows come from the local plan DAO. markDay writes the mark,
 * completes the plan once every row is marked, logs the activity and moves the reminder on.
 * deletePlan turns the reminder off before removing the plan. The top-level activePlanId selects
 * the plan, and planImage receives its image.
 */
package com.velrovan.messianicbible.view.readingplans

import android.content.Context
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.readingplans.ComposableSingletonsActivePlanScreen as Pieces
import com.velrovan.messianicbible.view.home.readBible
import com.velrovan.messianicbible.view.utils

/** The active plan's days and passages, marking a day read; on the bar its reminder and leaving it. */
@Composable
fun ActivePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    val dao = planDao(context)
    // Recomputed on each recomposition. With no id set, it falls back to the first plan from
    // plans(false).
    val planId = activePlanId.ifEmpty { dao.plans(false).firstOrNull()?.planId.orEmpty() }
    // Remembered without a key, so the rows reload only through the reassignment after marking.
    var rows by remember { mutableStateOf(dao.days(planId)) }
    var reminder by remember { mutableStateOf(dao.reminder(planId)) }
    val books = remember { readBible(context) }
    val first = rows.firstOrNull()
    // Written on every recomposition from the first row, and empty when there are no rows.
    planImage = first?.planImage.orEmpty()
    // The reminder button flips status between 1 and 0 with 1 - status, and remind schedules or
    // cancels to match. The state is then re-read from the DAO.
    PlanScreen(first?.planName ?: "Active Plans", navController, Pieces.backArrow, Pieces.searchIcon, actions = {
        reminder?.let { r ->
            IconButton({ remind(context, r.copy(status = 1 - r.status)); reminder = dao.reminder(planId) }, Modifier.semantics { contentDescription = "Reminder" }) {
                if (r.status == 1) Pieces.reminderOnIcon() else Pieces.reminderOffIcon()
            }
        }
        IconButton({ deletePlan(context, planId); navController.popBackStack() }, Modifier.semantics { contentDescription = "Leave plan" }, content = Pieces.leaveIcon)
    }) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Box(Modifier.fillMaxWidth().height(140.dp), propagateMinConstraints = true) { Pieces.planBanner() }
            // groupBy keeps days in the order the DAO returns the rows.
            rows.groupBy { it.planday }.forEach { (day, passages) ->
                Row(Modifier.padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Day $day", Modifier.weight(1f), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_18))
                    // A day counts as read only when all of its passages are marked.
                    if (passages.all { it.isMark }) Text("Read", fontFamily = regular)
                    else TextButton({ if (markDay(context, planId, day)) navController.navigate(Screen.completedPlans.route) else rows = dao.days(planId) }) {
                        Text("Mark as read", fontFamily = regular)
                    }
                }
                passages.forEach {
                    ListRow(passageName(books, it.booknum, it.chapternum, it.versenum)) {
                        // Opens the Bible at the passage, passing book number, chapter, book name
                        // and verse as route arguments.
                        navController.navigate(Screen.home.withArgs(it.booknum, it.chapternum, bookName(books, it.booknum), it.versenum))
                    }
                }
            }
        }
    }
}

/**
 * Set before this screen opens. When it is empty, the screen falls back to the first plan from the
 * DAO.
 */
var activePlanId = ""

/** Marks [day] read; returns whether every day now is, which completes the plan. */
fun markDay(context: Context, planId: String, day: Int): Boolean {
    val dao = planDao(context)
    val now = System.currentTimeMillis()
    // Marks with the current time before re-reading, so the check below sees the new mark.
    dao.mark(planId, day, now)
    val rows = dao.days(planId)
    val done = rows.all { it.isMark }
    // complete runs once all rows are marked.
    if (done) dao.complete(planId)
    // The first row supplies the plan name for the activity log.
    logActivity(context, "${rows[0].planName} day $day", Screen.activePlanScreen.route)
    // The reminder moves to the next day number, so marking day 3 sets planday "4", and it fires
    // DAY after now. Once the plan is done, status becomes 0, and remind then cancels the
    // notification.
    dao.reminder(planId)?.let { remind(context, it.copy(planday = "${day + 1}", remindertimestamp = now + DAY, status = if (done) 0 else it.status)) }
    return done
}

/** Removes a started plan and its reminder. */
fun deletePlan(context: Context, planId: String) = planDao(context).run {
    // Status 0 makes remind cancel the notification before the plan's rows are removed.
    reminder(planId)?.let { remind(context, it.copy(status = 0)) }
    delete(planId)
    deleteActivity(planId)
}

/** The active plan's image address. */
var planImage: String = ""
