// Stand-in for the map SDK (Google Maps for Compose: GoogleMap, MapType, Marker), which can't be had here:
// a plain box that lists the markers' titles and the current map type.
package com.velrovan.messianicbible.stubs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

enum class MapType { NORMAL, SATELLITE, TERRAIN, HYBRID }

class Marker(val title: String, val lat: Double, val lng: Double)

@Composable
fun GoogleMap(mapType: MapType, markers: List<Marker>) = Column(Modifier.padding(8.dp).fillMaxWidth().border(1.dp, Color.Gray).padding(8.dp)) {
    Text("Map type: $mapType")
    markers.forEach { Text("${it.title} (${it.lat}, ${it.lng})") }
}
