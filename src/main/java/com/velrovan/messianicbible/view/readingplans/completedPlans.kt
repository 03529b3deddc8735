/*
 * Lists the completed plans from the local DAO through plans(true). A row reopens its plan with
 * openActivePlan, and the delete button removes the plan with deletePlan, which also turns off its
 * reminder. The list sits in remembered state, so it is re-read after each delete.
 */
package com.velrovan.messianicbible.view.readingplans

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.*
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.readingplans.ComposableSingletonsCompletedPlans as Pieces

/** The completed plans, each with delete. */
@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    var plans by remember { mutableStateOf(planDao(context).plans(true)) }
    PlanScreen("Completed Plans", navController, Pieces.backArrow, Pieces.searchIcon) {
        LazyColumn {
            items(plans) { plan ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Wrapped in a weighted Box so the row takes the width left over by the delete
                    // button.
                    Box(Modifier.weight(1f)) { ListRow(plan.planName, "${plan.planDaysCount} days") { openActivePlan(navController, plan.planId) } }
                    IconButton({ deletePlan(context, plan.planId); plans = planDao(context).plans(true) }, Modifier.semantics { contentDescription = "Delete" }, content = Pieces.deleteIcon)
                }
            }
            // A trailing item after the last plan.
            item(content = Pieces.bottomGap)
        }
    }
}
