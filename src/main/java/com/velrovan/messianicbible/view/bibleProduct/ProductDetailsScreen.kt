/*
 * Shows chosenProduct through ProductPage, which both ProductDetails and FavouriteDetail call with
 * their own arrow and buy-label slots. The page has a picture stepped through by two arrows, the
 * price and text, a favourite button of kind "product" keyed by the product id, and a button that
 * opens the product URL.
 */
package com.velrovan.messianicbible.view.bibleProduct

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

@Composable
fun ProductDetails(navController: NavHostController) = with(ComposableSingletonsProductDetails) {
    ProductPage(navController, backArrow, buyNowLabel, forwardArrow)
}

/** The chosen product: pictures, price, text, favourite and [buyNow], which opens its shop page. */
@Composable
internal fun ProductPage(navController: NavHostController, previous: @Composable () -> Unit, buyNow: @Composable RowScope.() -> Unit, next: @Composable () -> Unit) {
    val product = chosenProduct ?: return
    val context = LocalContext.current
    // Index into product.images. It uses plain remember, so it goes back to the first picture each
    // time the page is opened.
    var picture by remember { mutableIntStateOf(0) }
    AppScreen(product.name, navController, actions = { FavouriteButton("product", product.id, product.name, product) }) {
        Box(Modifier.fillMaxWidth().height(220.dp)) {
            // getOrNull passes null for an index past the end of the list, as happens with no
            // images, instead of throwing.
            AsyncImage(product.images.getOrNull(picture), product.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            // The bounds checks keep picture inside images.indices; e.g. with 3 images, next stops
            // at index 2 and previous stops at 0.
            IconButton({ if (picture > 0) picture-- }, Modifier.align(Alignment.CenterStart), content = previous)
            IconButton({ if (picture < product.images.size - 1) picture++ }, Modifier.align(Alignment.CenterEnd), content = next)
        }
        Text(product.price, Modifier.padding(16.dp, 8.dp), fontWeight = FontWeight.Bold, fontFamily = regular)
        Text(product.text, Modifier.padding(16.dp, 0.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
        Button({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(product.url))) }, Modifier.padding(16.dp),
            colors = ButtonDefaults.buttonColors(barColor), content = buyNow)
    }
}
