package com.velrovan.messianicbible.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, imagename: String?, quotestext: String?, bookindex: String?, chapterindex: String?) {
    Placeholder("Edit Image")
}
