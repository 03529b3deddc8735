/*
 * Lists two rows, Privacy Policy and Terms and Conditions, each navigating to its own fixed route;
 * nothing is read or stored.
 */
package com.velrovan.messianicbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

/** The menu of the privacy policy and the terms. */
@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {
    AppScreen("Privacy and Terms", navController) {
        ListRow("Privacy Policy") { navController.navigate(Screen.privacy.route) }
        ListRow("Terms and Conditions") { navController.navigate(Screen.termsandCondition.route) }
    }
}
