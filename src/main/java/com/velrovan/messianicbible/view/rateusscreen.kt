package com.velrovan.messianicbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.getNonScaledSp

/** A star rating, then the app's store page. */
@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    var stars by remember { mutableIntStateOf(0) }
    AppScreen("Rate Us", navController) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Enjoying Messianic Bible? Rate us and tell others on the store.",
                fontFamily = regular, fontSize = getNonScaledSp(utils.rateus_content))
            Row {
                (1..5).forEach { n ->
                    IconButton(onClick = { stars = n }) { Icon(Icons.Filled.Star, "$n stars", tint = if (n <= stars) Color(0xFFFFB300) else Color.LightGray) }
                }
            }
            Button(enabled = stars > 0, onClick = {
                mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${mainActivity.packageName}")))
            }) { Text("Rate on the Store", fontFamily = regular) }
        }
    }
}
