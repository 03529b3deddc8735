package com.velrovan.messianicbible.view.bibleProduct

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.navigation.Screen

/** A product of the content server's "products". */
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
