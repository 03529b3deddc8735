package com.velrovan.messianicbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder
import com.velrovan.messianicbible.commonUI.runComposable

fun daily_verse(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) = runComposable(composer) {
    Placeholder("Daily Verse")
}
