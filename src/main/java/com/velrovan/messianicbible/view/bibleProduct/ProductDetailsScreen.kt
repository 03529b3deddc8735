package com.velrovan.messianicbible.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun ProductDetails(navController: NavHostController) {
    Placeholder("Product")
}
