/*
 * Shows one text entry of the bundled pages.json asset as a scrolling page inside AppScreen, and
 * AboutUs is the entry point for the "about" text.
 */
package com.velrovan.messianicbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.*
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.getNonScaledSp

/** The text [key] ("about", "privacy", "terms") of the bundled pages.json under [title]. */
@Composable
fun AssetPage(title: String, key: String, navController: NavHostController) {
    val context = LocalContext.current
    // remember keeps the asset from being read again on each recomposition. A key missing from the
    // map gives null, which orEmpty turns into blank text instead of a failure.
    val text = remember { readAsset<Map<String, String>>(context, "pages.json", Map::class.java)[key].orEmpty() }
    AppScreen(title, navController) {
        // The scroll state is remembered, so the position survives recomposition. The text size
        // comes from getNonScaledSp applied to utils.text_size_16.
        Text(text, Modifier.verticalScroll(rememberScrollState()).padding(16.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
    }
}

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) = AssetPage("About Us", "about", navController)
