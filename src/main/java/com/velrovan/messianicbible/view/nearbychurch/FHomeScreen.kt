/*
 * Shows churches fetched from the "churches" path, ordered by distance from the device, and opens
 * a church's page when its row is tapped. The location is read once, when the screen first
 * composes. The list from RemoteList is sorted again by nearestFirst on each recomposition. A tap
 * stores the church id in preferences under CHURCH_ID before navigating, and description_page
 * reads that key to load the church.
 */
package com.velrovan.messianicbible.view.nearbychurch

import android.location.LocationManager
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils
import kotlin.math.*

data class Church(val id: String, val name: String, val address: String, val lat: Double, val lng: Double, val description: String)

/** [churches] nearest first to the point [lat], [lng]. */
fun nearestFirst(churches: List<Church>, lat: Double, lng: Double) =
    churches.sortedBy { hypot(it.lat - lat, (it.lng - lng) * cos(Math.toRadians(lat))) }

/** The churches nearest first to the device's last known location (Jerusalem when there is none); one opens its page. */
@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Remembered without a key, so the location is fixed for as long as the screen stays composed,
    // and a later fix does not re-sort the list.
    val here = remember {
        val manager = mainActivity.getSystemService(LocationManager::class.java)!!
        // Takes the first enabled provider that has a cached fix. runCatching turns an exception,
        // such as a SecurityException without location permission, into null, which selects the
        // default point below.
        runCatching { manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) } }.getOrNull()
    }
    AppScreen("Nearby Churches", navController) {
        RemoteList<Church>("churches") { list ->
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // nearestFirst scales the longitude gap by cos(latitude) before taking hypot. At
                // latitude 60, cos is 0.5, so 1° east counts as much as 0.5° north.
                nearestFirst(list, here?.latitude ?: 31.7683, here?.longitude ?: 35.2137).forEach {
                    ListRow(it.name, it.address) {
                        // Written before navigate, because the destination reads CHURCH_ID when it
                        // composes.
                        utils.sharedHelper.putString(mainActivity, "CHURCH_ID", it.id)
                        navController.navigate(Screen.descriptionPage.route)
                    }
                }
            }
        }
    }
}
