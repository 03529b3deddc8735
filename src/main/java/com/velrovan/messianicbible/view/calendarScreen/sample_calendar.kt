package com.velrovan.messianicbible.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Calendar")
}

private var calenderAppinfocall = false

fun setCalenderAppinfocall(loaded: Boolean) { calenderAppinfocall = loaded }
