/*
 * Renders the favourite product's page with ProductPage, taking its arrow and buy slots from
 * ComposableSingletonsFavouriteDetail.
 */
package com.velrovan.messianicbible.view.bibleProduct

import androidx.compose.runtime.*
import androidx.navigation.NavHostController

@Composable
fun FavouriteDetail(navController: NavHostController) = with(ComposableSingletonsFavouriteDetail) {
    ProductPage(navController, backArrow, buyNowLabel, forwardArrow)
}
