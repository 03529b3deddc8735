/*
 * Opens a church saved to the library, reading it from the local database instead of the network.
 * The saved row is looked up once by the id under SAVED_CHURCH_ID. Its JSON is decoded into a
 * Church and shown with ChurchView, the same view description_page uses.
 */
package com.velrovan.messianicbible.view.nearbychurch

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.utils

/** A church saved in my library, whose id my library keeps as SAVED_CHURCH_ID before it opens this. */
@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {
    // Remembered, so deleting the church while this screen is open does not switch it to the
    // message below.
    val item = remember { appDatabase(mainActivity).savedDao().get("church", utils.sharedHelper.getString(mainActivity, "SAVED_CHURCH_ID").orEmpty()) }
    AppScreen("Saved Church", navController) {
        if (item == null) Text("This church is no longer saved", Modifier.padding(16.dp), fontFamily = regular)
        else ChurchView(Gson().fromJson(item.data, Church::class.java), navController)
    }
}
