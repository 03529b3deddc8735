package com.velrovan.messianicbible.view.ChruchLaws

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.Laws.Law
import com.velrovan.messianicbible.view.Laws.chosenLaw

@Composable
fun fav_Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    val saved = remember { appDatabase(mainActivity).savedDao().byKind("law") }
    AppScreen("Favourite Laws", navController) {
        if (saved.isEmpty()) Text("No favourite laws yet", Modifier.padding(16.dp), fontFamily = regular)
        saved.forEach { ListRow(it.title) { chosenLaw = Gson().fromJson(it.data, Law::class.java); navController.navigate(Screen.lawsView.route) } }
    }
}
