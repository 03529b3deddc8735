/*
 * Lists events saved under kind "event", or a message when there are none. A tapped event opens in
 * the details screen with true as the second argument, which makes that screen use the stored copy
 * instead of a server fetch.
 */
package com.velrovan.messianicbible.view.Church_Event

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen

/** The favourite events kept in Room. */
fun Fav_church_event(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) = runComposable(composer) {
    val favourites = remember { appDatabase(mainActivity).savedDao().byKind("event") }
    AppScreen("Favourite Events", navController) {
        if (favourites.isEmpty()) Text("No favourite events yet", Modifier.padding(16.dp), fontFamily = regular)
        // itemId is the event id kept with the record, and the details screen looks it up again
        // under kind "event".
        favourites.forEach { ListRow(it.title) { navController.navigate(Screen.churchEventDetails.withArgs(it.itemId, true)) } }
    }
}
