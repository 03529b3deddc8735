package com.velrovan.messianicbible.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.navigation.Screen

/** Introduces the app; finishing keeps that it was seen and opens the home dashboard. */
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Welcome to Messianic Bible", fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_18))
        Button(onClick = {
            utils.sharedHelper.putString(mainActivity, "ONBOARDING_SEEN", "yes")
            navController.navigate(Screen.themesixhomeScreen.route) { popUpTo(Screen.onboard.route) { inclusive = true } }
        }) { Text("Get Started", fontFamily = regular) }
    }
}
