package com.velrovan.messianicbible.view.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.Placeholder
import com.velrovan.messianicbible.commonUI.runComposable
import com.velrovan.messianicbible.model.imagecatergoriesData

fun singleimage(imageList: List<imagecatergoriesData>, index: String, mainActivity: MainActivity, navController: NavHostController, value: String, composer: Composer?, changed: Int) = runComposable(composer) {
    Placeholder("Image")
}
