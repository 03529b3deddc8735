/*
 * Lists products saved under kind "product", decoding each record's JSON back into a Product. On a
 * tap it stores the product in chosenProduct before going to the favourite-detail route.
 */
package com.velrovan.messianicbible.view.bibleProduct

import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen

@Composable
fun ProductFavourite(navController: NavHostController) {
    val context = LocalContext.current
    // The query and the decoding run once, inside remember.
    val saved = remember { appDatabase(context).savedDao().byKind("product").map { Gson().fromJson(it.data, Product::class.java) } }
    AppScreen("Favourite Products", navController) {
        saved.forEach { ListRow(it.name, it.price) { chosenProduct = it; navController.navigate(Screen.productFavouriteDetail.route) } }
    }
}
