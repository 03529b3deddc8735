package com.velrovan.messianicbible.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun ProductFavourite(navController: NavHostController) {
    Placeholder("Favourite Products")
}
