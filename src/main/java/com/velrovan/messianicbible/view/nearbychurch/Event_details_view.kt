package com.velrovan.messianicbible.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder
import com.velrovan.messianicbible.commonUI.runComposable

fun Event_details_view(mainActivity: MainActivity, navController: NavHostController, index: String, composer: Composer?, changed: Int) = runComposable(composer) {
    Placeholder("Event")
}
