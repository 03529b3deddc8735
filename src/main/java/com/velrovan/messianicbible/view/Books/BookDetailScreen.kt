package com.velrovan.messianicbible.view.Books

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun BookDetailScreen(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Book")
}
