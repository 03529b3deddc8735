package com.velrovan.messianicbible.view.readingplans

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.readingPlan_planDetails
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.RemoteList

/** The plans of the category chosen on readingplanshome. */
@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    val category = planCategory ?: return
    AppScreen(category.categoryTitle, navController) {
        RemoteList<readingPlan_planDetails>("readingplans?categoryId=${category.categoryId}") { Column(Modifier.verticalScroll(rememberScrollState())) { PlanRows(navController, it) } }
    }
}
