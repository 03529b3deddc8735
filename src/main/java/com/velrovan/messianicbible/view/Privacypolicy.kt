/*
 * Shows the privacy policy by passing its title and the name "privacy" to AssetPage.
 */
package com.velrovan.messianicbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) = AssetPage("Privacy Policy", "privacy", navController)
