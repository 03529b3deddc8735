/*
 * Lists church events from the events endpoint by title, date and place, with top-bar buttons for
 * the favourite events and the map. Unlike the @Composable screens elsewhere, it takes a Composer
 * and passes it with its body to runComposable.
 */
package com.velrovan.messianicbible.view.Church_Event

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.Column
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

/**
 * Element type for the events endpoints and for event favourites decoded with Gson; id goes into
 * the details route, and lat and lng place the map marker.
 */
data class ChurchEvent(val id: String, val church: String, val title: String, val place: String, val lat: Double, val lng: Double, val date: String, val description: String)

/** The church events; the favourite events and the map from the top bar. */
fun Church_Event_Home(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) = runComposable(composer) {
    AppScreen("Church Events", navController, actions = {
        IconButton({ navController.navigate(Screen.favChurchEvent.route) }) { Icon(Icons.Filled.Favorite, "Favourite events", tint = Color.White) }
        IconButton({ navController.navigate(Screen.map.route) }) { Icon(Icons.Filled.Place, "Map", tint = Color.White) }
    }) {
        RemoteList<ChurchEvent>("events") { list ->
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Church_event_details_view reads from Room only when its from_fav argument is
                // "true", so this row's event is fetched from the server.
                list.forEach { ListRow(it.title, "${it.date} · ${it.place}") { navController.navigate(Screen.churchEventDetails.withArgs(it.id, false)) } }
            }
        }
    }
}
