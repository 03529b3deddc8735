package com.velrovan.messianicbible.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, categoryindex: String?, bookindex: String?, chapterindex: String?) {
    Placeholder("Choose Image")
}
