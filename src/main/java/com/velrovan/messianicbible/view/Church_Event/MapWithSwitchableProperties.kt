package com.velrovan.messianicbible.view.Church_Event

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.commonUI.runComposable
import com.velrovan.messianicbible.stubs.GoogleMap
import com.velrovan.messianicbible.stubs.MapType
import com.velrovan.messianicbible.stubs.Marker

/** The events' places on the map; the button switches the map type. */
fun MapWithSwitchableProperties(navController: NavHostController, composer: Composer?, changed: Int) = runComposable(composer) {
    var type by remember { mutableStateOf(MapType.NORMAL) }
    AppScreen("Map", navController) {
        Button({ type = MapType.entries[(type.ordinal + 1) % MapType.entries.size] }, Modifier.padding(8.dp)) { Text("Switch map type", fontFamily = regular) }
        RemoteList<ChurchEvent>("events") { list -> GoogleMap(type, list.map { Marker("${it.title}, ${it.place}", it.lat, it.lng) }) }
    }
}
