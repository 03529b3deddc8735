package com.velrovan.messianicbible.view.bibleProduct

import androidx.compose.runtime.*
import androidx.navigation.NavHostController

@Composable
fun FavouriteDetail(navController: NavHostController) = with(`ComposableSingletons$FavouriteDetailKt`) {
    ProductPage(navController, lambda_1, lambda_2, lambda_3)
}
