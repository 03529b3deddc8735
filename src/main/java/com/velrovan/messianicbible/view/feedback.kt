/*
 * Builds a feedback form that sends through the mail app. supportMail refuses a blank message and
 * names the source screen in the subject: "Feedback" with "Calendar" gives "Feedback: Calendar",
 * while the route's "null" leaves just "Feedback".
 */
package com.velrovan.messianicbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*

/** An e-mail to support about [screen] ("null": none named); null when [body] is empty, which is refused. */
fun supportMail(subject: String, screen: String, body: String): Intent? = if (body.isBlank()) null else
    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@messianicbible.example"))
        .putExtra(Intent.EXTRA_SUBJECT, if (screen == "null") subject else "$subject: $screen").putExtra(Intent.EXTRA_TEXT, body)

/** A feedback form sent by e-mail, naming the screen it came from. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    var message by remember { mutableStateOf("") }
    // Set when Send finds the message blank, and shows the red prompt.
    var refused by remember { mutableStateOf(false) }
    AppScreen("Feedback", navController) {
        Column(Modifier.padding(16.dp)) {
            // Typing clears the prompt, so it only shows until the next edit.
            OutlinedTextField(message, { message = it; refused = false }, Modifier.fillMaxWidth().height(160.dp),
                label = { Text("Your feedback", fontFamily = regular) })
            if (refused) Text("Please write your message", color = Color.Red, fontFamily = regular)
            // A null Intent from supportMail marks the form refused instead of opening mail.
            Button(onClick = {
                supportMail("Feedback", screenName, message)?.let { mainActivity.startActivity(it) } ?: run { refused = true }
            }) { Text("Send", fontFamily = regular) }
        }
    }
}
