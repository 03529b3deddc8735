package com.velrovan.messianicbible.view.readingplans

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.*
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {
    AppScreen("All Plans", navController) {
        RemoteList<readingPlan_planDetails>("readingplans") { Column(Modifier.verticalScroll(rememberScrollState())) { PlanRows(navController, it) } }
    }
}
