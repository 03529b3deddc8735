/*
 * Lists the prayers read from the asset "miracle_prayers.json". Each row opens the description
 * screen with that prayer's position in the list.
 */
package com.velrovan.messianicbible.view.miraclePrayer

import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

data class Prayer(val title: String, val text: String)

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {
    val prayers = remember { readAssetList<Prayer>(mainActivity, "miracle_prayers.json") }
    AppScreen("Miracle Prayers", navController) {
        // The position is the only link to the detail screen, which reads the same asset and looks
        // the prayer up by it.
        prayers.forEachIndexed { i, prayer -> ListRow(prayer.title) { navController.navigate(Screen.description.withArgs(i)) } }
    }
}
