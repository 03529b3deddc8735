/*
 * Lists reading plans fetched from a remote path. PlanList wraps the fetch in a screen, and
 * PlanRows draws rows that open a plan's description. The all-plans screen, the category screen
 * and the search screen reuse these with different paths or a callback.
 */
package com.velrovan.messianicbible.view.readingplans

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.readingPlan_planDetails
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) = PlanList("All Plans", navController, "readingplans")

@Composable
fun PlanList(title: String, nav: NavHostController, path: String) = AppScreen(title, nav) {
    RemoteList<readingPlan_planDetails>(path) { Column(Modifier.verticalScroll(rememberScrollState())) { PlanRows(nav, it) } }
}

/** Plans opening their description, after [onOpen]. */
@Composable
fun PlanRows(nav: NavHostController, plans: List<readingPlan_planDetails>, onOpen: (readingPlan_planDetails) -> Unit = {}) {
    val dao = planDao(LocalContext.current)
    plans.forEach { plan ->
        ListRow(plan.planName, "${plan.planDaysCount} days · ${plan.categoryTitle}") {
            // onOpen runs first; the search screen uses it to record the search.
            onOpen(plan)
            // Stored locally before navigating, because readingplandesc loads the plan from the
            // DAO by chosenPlanId and draws nothing when it is absent.
            dao.savePlan(plan)
            chosenPlanId = plan.planId
            nav.navigate(Screen.readingplansdesc.route)
        }
    }
}
