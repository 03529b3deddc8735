/*
 * Describes a plan, lists its days and offers Start. The plan header comes from the local DAO by
 * chosenPlanId, and the days come from the remote readingplan_days path. Start calls startPlan,
 * which stores every day unread and sets a daily reminder, then opens the active plan. remind is
 * where a plan reminder is stored and its notification scheduled or cancelled, using id 8000 plus
 * the reminder id.
 */
package com.velrovan.messianicbible.view.readingplans

import android.content.Context
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.*
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.home.readBible
import com.velrovan.messianicbible.view.utils

/** A plan's description, its days and "Start". */
@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    // Returns with nothing drawn when the plan is not stored locally. PlanRows saves the plan
    // before navigating here.
    val plan = planDao(context).plan(chosenPlanId) ?: return
    val books = remember { readBible(context) }
    AppScreen(plan.planName, navController) {
        RemoteList<planday_activity>("readingplan_days?planId=${plan.planId}") { days ->
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(plan.planDescription, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
                // Days are grouped by number, and each day's passages are joined with ", " on one
                // line.
                days.groupBy { it.day }.forEach { (day, passages) ->
                    Text("Day $day: " + passages.joinToString { passageName(books, it.booknum, it.chapternum, it.versenum) }, Modifier.padding(top = 8.dp), fontFamily = regular)
                }
                // startPlan does nothing for a plan that already has rows, so a second Start
                // simply reopens the plan.
                Button({ startPlan(context, plan, days); openActivePlan(navController, plan.planId) }, Modifier.padding(top = 16.dp)) { Text("Start", fontFamily = regular) }
            }
        }
    }
}

/**
 * Set by the plan lists and recent searches before they open this screen.
 */
var chosenPlanId = ""

/**
 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
 */
const val DAY = 24 * 60 * 60 * 1000L

/** Keeps [plan]'s days unread and a daily reminder, once. */
fun startPlan(context: Context, plan: readingPlan_planDetails, days: List<planday_activity>) = with(plan) {
    // A plan that already has stored days is treated as started, so nothing is rewritten and its
    // read marks are kept.
    if (planDao(context).days(planId).isNotEmpty()) return
    val now = System.currentTimeMillis()
    // Each remote day row becomes one local row that carries the plan's fields plus its own day,
    // book, chapter and verse, stamped with the start time.
    planDao(context).start(days.map {
        readingplans_daysdetails_and_status(it.id, categoryId, categoryTitle, planDaysCount, planDescription, planId, id, planImage, planName,
            planPublisherDetails, planPublisherName, planPublisherSiteLink, it.day, it.booknum, it.chapternum, it.versenum, false, now, true, false)
    }, days)
    // The first reminder is for day "1", one day after starting. Its status is 1, so remind
    // schedules it.
    remind(context, readingplan_reminder_Entity(id, planId, planName, planDescription, "1", planDaysCount, now + DAY, 1,
        categoryId, categoryTitle, planDaysCount, planImage, planPublisherDetails, planPublisherName, planPublisherSiteLink))
}

/** Keeps [reminder], scheduled while its status is 1. */
fun remind(context: Context, reminder: readingplan_reminder_Entity) = with(reminder) {
    // Saved whatever the status, so a reminder that is off stays stored with status 0.
    planDao(context).saveReminder(reminder)
    // The notification id is 8000 plus the reminder id, the range noted on DAILY_VERSE_ID.
    if (status == 1) scheduleNotification(context, 8000 + id, remindertimestamp, planName, "Day $planday of $totalplanday", Screen.activePlanScreen.route)
    else cancelNotification(context, 8000 + id)
}
