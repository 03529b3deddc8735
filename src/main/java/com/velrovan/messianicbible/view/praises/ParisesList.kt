/*
 * Shows every praise of the group picked on the praises home screen, each title in bold above its
 * text, in one scrolling column. The group arrives through the top-level chosenGroup variable, not
 * a navigation argument.
 */
package com.velrovan.messianicbible.view.praises

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.utils

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    // With no chosen group, for example after the process was recreated and the variable reset,
    // nothing is drawn.
    val group = chosenGroup ?: return
    AppScreen(group.group, navController) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            group.praises.forEach {
                Text(it.title, fontWeight = FontWeight.Bold, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
                Text(it.text, Modifier.padding(bottom = 16.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
            }
        }
    }
}
