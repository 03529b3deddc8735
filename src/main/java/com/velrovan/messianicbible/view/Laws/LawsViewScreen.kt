/*
 * Defines the Law record and the shared chosenLaw holder, and shows that law's chapter and text
 * with a favourite button in the top bar.
 */
package com.velrovan.messianicbible.view.Laws

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.utils

data class Law(val chapter: String, val title: String, val text: String)

/** The law chosen in Laws_home or fav_Laws_view. */
var chosenLaw = Law("", "", "")

@Composable
fun Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    /**
     * Read once into a local. chosenLaw is a plain variable rather than Compose state, and it
     * holds a blank Law until a list screen sets it.
     */
    val law = chosenLaw
    /**
     * The favourite is keyed by kind "law", the kind that fav_Laws_view lists and decodes back
     * into a Law.
     */
    AppScreen(law.title, navController, actions = { FavouriteButton("law", law.title, law.title, law) }) {
        LazyColumn(Modifier.padding(16.dp)) {
            item { Text(law.chapter, color = Color.Gray, fontFamily = regular) }
            item { Text(law.text, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16)) }
            item { LawsSpacer100to150() }
        }
    }
}
