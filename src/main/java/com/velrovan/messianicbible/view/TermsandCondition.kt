/*
 * Shows the terms and conditions by passing their title and the name "terms" to AssetPage.
 */
package com.velrovan.messianicbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) = AssetPage("Terms and Conditions", "terms", navController)
