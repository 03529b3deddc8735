package com.velrovan.messianicbible.view.splashscreens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.barColor
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils
import kotlinx.coroutines.delay

/**
 * The app's name briefly, then onboarding on the first run and the home dashboard after that; a
 * notification's route (the "route" extra) opens on top of the dashboard.
 */
@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    Box(Modifier.fillMaxSize().background(barColor), contentAlignment = Alignment.Center) {
        Text("Messianic Bible", color = Color.White, fontFamily = regular, fontSize = 30.sp)
    }
    LaunchedEffect(Unit) {
        delay(1500)
        val seen = startRoute(mainActivity) == Screen.themesixhomeScreen.route
        navController.navigate(startRoute(mainActivity)) {
            popUpTo(Screen.splash.route) { inclusive = true }
        }
        mainActivity.intent.getStringExtra("route")?.takeIf { seen }?.let { navController.navigate(it) }
    }
}

/** Onboarding on the first run, the home dashboard on later runs. */
fun startRoute(context: Context): String =
    if (utils.sharedHelper.getString(context, "ONBOARDING_SEEN") != null) Screen.themesixhomeScreen.route else Screen.onboard.route
