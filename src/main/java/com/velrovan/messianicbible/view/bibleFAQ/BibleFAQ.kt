package com.velrovan.messianicbible.view.bibleFAQ

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder

@Composable
fun BibleFAQ(mainActivity: MainActivity, navController: NavHostController) {
    Placeholder("Bible FAQ")
}
