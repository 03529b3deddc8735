package com.velrovan.messianicbible.view.bibleProduct

import androidx.compose.runtime.*
import androidx.navigation.NavHostController

/** A favourite product's details, as kept in Room. */
@Composable
fun FavouriteDetail(navController: NavHostController) = with(`ComposableSingletons$FavouriteDetailKt`) {
    ProductPage(navController, lambda_1, lambda_2, lambda_3)
}
