/*
 * Shows a map with one marker per event from the events endpoint, each labelled with its title and
 * place, and a button that steps through the map types.
 */
package com.velrovan.messianicbible.view.Church_Event

import androidx.compose.foundation.layout.padding
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.stubs.*

/** The events' places on the map; the button switches the map type. */
fun MapWithSwitchableProperties(navController: NavHostController, composer: Composer?, changed: Int) = runComposable(composer) {
    var type by remember { mutableStateOf(MapType.NORMAL) }
    AppScreen("Map", navController) {
        // Advances by ordinal and wraps with the modulo, so the last entry of MapType returns to
        // the first.
        Button({ type = MapType.entries[(type.ordinal + 1) % MapType.entries.size] }, Modifier.padding(8.dp)) { Text("Switch map type", fontFamily = regular) }
        RemoteList<ChurchEvent>("events") { list -> GoogleMap(type, list.map { Marker("${it.title}, ${it.place}", it.lat, it.lng) }) }
    }
}
