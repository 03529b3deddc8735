/*
 * Shows the plans of the category in planCategory by passing PlanList a path filtered on the
 * category id. Without a category, nothing is drawn.
 */
package com.velrovan.messianicbible.view.readingplans

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity

/** The plans of the category chosen on readingplanshome. */
@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    val category = planCategory ?: return
    PlanList(category.categoryTitle, navController, "readingplans?categoryId=${category.categoryId}")
}
