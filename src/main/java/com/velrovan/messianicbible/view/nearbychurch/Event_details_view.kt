/*
 * Shows one church event, which is also the screen a church reminder opens. It fetches events for
 * the given id and renders the first one with EventView. It runs through runComposable with an
 * explicit Composer.
 */
package com.velrovan.messianicbible.view.nearbychurch

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.Church_Event.*

/** Event [index] of a church (also what a church reminder opens). */
fun Event_details_view(mainActivity: MainActivity, navController: NavHostController, index: String, composer: Composer?, changed: Int) = runComposable(composer) {
    AppScreen("Event", navController) {
        // Only the first returned event is shown, and an empty list leaves the area below the bar
        // blank.
        RemoteList<ChurchEvent>("events?id=$index") { list -> list.firstOrNull()?.let { EventView(it, navController) } }
    }
}
