package com.velrovan.messianicbible.view.readingplans

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.*
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*

/** The plans of the category chosen on readingplanshome. */
@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    val category = planCategory ?: return
    AppScreen(category.categoryTitle, navController) {
        RemoteList<readingPlan_planDetails>("readingplans?categoryId=${category.categoryId}") { Column(Modifier.verticalScroll(rememberScrollState())) { PlanRows(navController, it) } }
    }
}
