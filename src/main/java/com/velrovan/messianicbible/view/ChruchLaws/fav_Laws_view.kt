/*
 * Lists laws saved under kind "law". On a tap it rebuilds the Law from the record's JSON data with
 * Gson, puts it in chosenLaw and then opens the law screen.
 */
package com.velrovan.messianicbible.view.ChruchLaws

import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.Laws.*

@Composable
fun fav_Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    // The query runs once each time the screen enters composition, not on every recomposition.
    val saved = remember { appDatabase(mainActivity).savedDao().byKind("law") }
    AppScreen("Favourite Laws", navController) {
        saved.forEach { ListRow(it.title) { chosenLaw = Gson().fromJson(it.data, Law::class.java); navController.navigate(Screen.lawsView.route) } }
    }
}
