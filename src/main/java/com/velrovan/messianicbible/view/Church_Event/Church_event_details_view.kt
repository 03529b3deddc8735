/*
 * Shows one church event through the shared EventView layout. The event is either decoded from its
 * saved favourite record or fetched from the server by id. EventView also offers a FavouriteButton
 * with kind "event" and the event's id, and a button to the map screen.
 */
package com.velrovan.messianicbible.view.Church_Event

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils

/** An event: its title, date, place and description, a favourite heart and "Show on map". */
@Composable
fun EventView(e: ChurchEvent, navController: NavHostController) = Column(Modifier.padding(16.dp)) {
    Text(e.title, fontSize = getNonScaledSp(utils.text_size_18), fontFamily = regular)
    Text("${e.date} · ${e.place}", color = Color.Gray, fontFamily = regular)
    Text(e.description, Modifier.padding(vertical = 8.dp), fontSize = getNonScaledSp(utils.text_size_16), fontFamily = regular)
    Row {
        // Kind "event" is the one that Fav_church_event and the favourites branch below query.
        FavouriteButton("event", e.id, e.title, e, barColor)
        Button({ navController.navigate(Screen.map.route) }) { Text("Show on map", fontFamily = regular) }
    }
}

/** Event [index]: as kept in the favourites when [from_fav] is "true", else from the server. */
fun Church_event_details_view(mainActivity: MainActivity, navController: NavHostController, index: String, from_fav: String, composer: Composer?, changed: Int) = runComposable(composer) {
    AppScreen("Event", navController) {
        // The Room read sits in remember, so it runs once rather than on each recomposition. A
        // missing record gives null and an empty server list gives no firstOrNull, so either case
        // leaves the body blank.
        if (from_fav == "true") remember { appDatabase(mainActivity).savedDao().get("event", index) }?.let { EventView(Gson().fromJson(it.data, ChurchEvent::class.java), navController) }
        else RemoteList<ChurchEvent>("events?id=$index") { list -> list.firstOrNull()?.let { EventView(it, navController) } }
    }
}
