/*
 * Defines the reader's colour themes and a screen that hands them to ReaderChoice under the
 * preference key THEME_COLOR.
 */
package com.velrovan.messianicbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen

/** The reader's colour themes: background to text colour. */
val readerThemes = mapOf("Light" to (Color.White to Color.Black), "Sepia" to (Color(0xFFF4ECD8) to Color(0xFF5B4636)), "Night" to (Color(0xFF121212) to Color.White))

/**
 * Each theme is a pair, background first and text colour second; ReaderChoice receives the map
 * keyed by theme name.
 */
@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {
    AppScreen("Colour Theme", navController) {
        ReaderChoice("Reader colours", "THEME_COLOR", readerThemes)
    }
}
