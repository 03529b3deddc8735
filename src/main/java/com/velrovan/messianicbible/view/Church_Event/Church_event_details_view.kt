package com.velrovan.messianicbible.view.Church_Event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder
import com.velrovan.messianicbible.commonUI.runComposable

fun Church_event_details_view(mainActivity: MainActivity, navController: NavHostController, index: String, from_fav: String, composer: Composer?, changed: Int) = runComposable(composer) {
    Placeholder("Event")
}
