/*
 * Lists fixed donation amounts. Each row opens, in the browser, the content base URL followed by
 * donate?amount= and that amount.
 */
package com.velrovan.messianicbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow

/** The amounts to give; each opens the donation page for that amount. */
@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    AppScreen("Donation", navController) {
        listOf(5, 10, 25, 50).forEach { amount ->
            ListRow("Give $$amount") {
                // The path is appended straight to the content_base_url string resource, with no
                // separator added.
                val page = mainActivity.getString(R.string.content_base_url) + "donate?amount=$amount"
                mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
            }
        }
    }
}
