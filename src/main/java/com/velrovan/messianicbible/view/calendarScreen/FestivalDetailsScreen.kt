package com.velrovan.messianicbible.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun FestivalDetailsScreen(navController: NavHostController, mainActivity: MainActivity) {
    Placeholder("Festival")
}
