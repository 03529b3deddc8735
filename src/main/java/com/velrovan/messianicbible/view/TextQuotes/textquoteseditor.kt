package com.velrovan.messianicbible.view.TextQuotes

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.verseeditor.QuoteImageEditor

/** One's own quote written on the chosen image ([imageId], its URL). */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, imageId: String) =
    QuoteImageEditor("Write a Quote", navController, imageId, "", true)
