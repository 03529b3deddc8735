/*
 * Offers one button that starts the e-mail intent built by supportMail, with the subject
 * "Support", the screen name typeofscreen and an opening line for the body.
 */
package com.velrovan.messianicbible.view

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.getNonScaledSp

/** Contact support by e-mail, naming the screen [typeofscreen] the user came from. */
@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController, typeofscreen: String) {
    AppScreen("Talk to Support", navController) {
        Column(Modifier.padding(16.dp)) {
            Text("Questions or trouble with the app? Write to our support team.", fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
            // typeofscreen is passed through unchanged from the screen's argument to the mail
            // intent.
            Button(onClick = { mainActivity.startActivity(supportMail("Support", typeofscreen, "Hello, I need help with: ")!!) }) {
                Text("Email Support", fontFamily = regular)
            }
        }
    }
}
