package com.velrovan.messianicbible.view.readingplans

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.view.readingplans.ComposableSingletonsCompletedPlans as Pieces

/** The completed plans, each with delete. */
@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    var plans by remember { mutableStateOf(planDao(context).plans(true)) }
    PlanScreen("Completed Plans", navController, Pieces.lambda_1, Pieces.lambda_2) {
        LazyColumn {
            items(plans) { plan ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) { ListRow(plan.planName, "Completed · ${plan.planDaysCount} days") { openActivePlan(navController, plan.planId) } }
                    IconButton({ deletePlan(context, plan.planId); plans = planDao(context).plans(true) }, Modifier.semantics { contentDescription = "Delete" }, content = Pieces.lambda_4)
                }
            }
            item(content = Pieces.lambda_3)
        }
    }
}
