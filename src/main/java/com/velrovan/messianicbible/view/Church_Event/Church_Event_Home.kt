package com.velrovan.messianicbible.view.Church_Event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder
import com.velrovan.messianicbible.commonUI.runComposable

fun Church_Event_Home(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) = runComposable(composer) {
    Placeholder("Church Events")
}
