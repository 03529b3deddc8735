package com.velrovan.messianicbible.view.bible_story

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun MarkasreadList(mainActivity: MainActivity, navController: NavHostController, index: String) {
    Placeholder("Read Stories")
}
