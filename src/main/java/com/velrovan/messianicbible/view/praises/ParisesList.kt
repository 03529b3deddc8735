package com.velrovan.messianicbible.view.praises

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.readAssetList
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

/** The praises of the chosen group. */
@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    val group = remember { readAssetList<PraiseGroup>(mainActivity, "praises.json")[chosenGroup] }
    AppScreen(group.group, navController) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            group.praises.forEach {
                Text(it.title, fontWeight = FontWeight.Bold, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
                Text(it.text, Modifier.padding(bottom = 16.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
            }
        }
    }
}
