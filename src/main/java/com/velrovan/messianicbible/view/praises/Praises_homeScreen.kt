/*
 * Lists the praise groups read from the praises.json asset, each with its praise count. The tapped
 * group is handed to ParisesList through chosenGroup.
 */
package com.velrovan.messianicbible.view.praises

import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

/**
 * Entries of the asset are read into these two shapes: a group name with its list of praises.
 */
data class PraiseGroup(val group: String, val praises: List<Praise>)
data class Praise(val title: String, val text: String)

/** The group chosen in Praises_homeScreen. */
var chosenGroup: PraiseGroup? = null

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Read once, when the screen first composes.
    val groups = remember { readAssetList<PraiseGroup>(mainActivity, "praises.json") }
    AppScreen("Praises", navController) {
        // chosenGroup is set before navigate, because ParisesList reads it when it composes.
        groups.forEach { group ->
            ListRow(group.group, "${group.praises.size} praises") { chosenGroup = group; navController.navigate(Screen.parisesList.route) }
        }
    }
}
