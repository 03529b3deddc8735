/*
 * Lists products from the products endpoint by name and price, with a heart leading to the
 * favourites. A tap sets the shared chosenProduct, which ProductPage reads, before navigating to
 * the details route.
 */
package com.velrovan.messianicbible.view.bibleProduct

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

/**
 * Element type for the products endpoint and for the favourites' stored JSON; images feed
 * ProductPage's picture arrows and url feeds its buy button.
 */
data class Product(val id: String, val name: String, val price: String, val text: String, val images: List<String>, val url: String)

/** The product chosen in ProductHome or ProductFavourite. */
var chosenProduct: Product? = null

@Composable
fun ProductHome(navController: NavHostController) {
    AppScreen("Products", navController, actions = {
        IconButton({ navController.navigate(Screen.productFavourite.route) }) { Icon(Icons.Filled.Favorite, "Favourite products", tint = Color.White) }
    }) {
        RemoteList<Product>("products") { list ->
            Column(Modifier.verticalScroll(rememberScrollState())) {
                list.forEach { ListRow(it.name, it.price) { chosenProduct = it; navController.navigate(Screen.productDetails.route) } }
            }
        }
    }
}
