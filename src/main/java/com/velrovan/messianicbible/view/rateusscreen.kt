/*
 * Shows a thank-you message with a button that opens the store listing for this app. The listing
 * URL is built from the running package name, so it follows whatever application id the build
 * uses.
 */
package com.velrovan.messianicbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.getNonScaledSp

/** A word of thanks and a button to the app's store page. */
@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    AppScreen("Rate Us", navController) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Enjoying Messianic Bible? Rate us and tell others on the store.",
                fontFamily = regular, fontSize = getNonScaledSp(utils.rateus_content))
            // ACTION_VIEW lets the system choose a store app or browser for the URL. If nothing
            // can handle it, startActivity throws ActivityNotFoundException.
            Button(onClick = {
                mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${mainActivity.packageName}")))
            }) { Text("Rate on the Store", fontFamily = regular) }
        }
    }
}
