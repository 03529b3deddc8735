/*
 * Keeps a simple signed-in state as a display string in shared preferences under "ACCOUNT". When a
 * value is stored, the screen shows it and offers sign-out, which clears the key and the local
 * state together. Otherwise it collects a name and an e-mail and asks SignIn.signIn whether to
 * accept them.
 */
package com.velrovan.messianicbible.view.loginscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.stubs.SignIn
import com.velrovan.messianicbible.view.utils

/** Signs in with the name and e-mail typed, shows the account, signs out. */
@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Read once on entry, where null means signed out and selects the form branch.
    var account by remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "ACCOUNT")) }
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    // Holds the result of the last attempt, so the message stays until an attempt succeeds.
    var refused by remember { mutableStateOf(false) }
    val m = Modifier.padding(16.dp, 8.dp)
    AppScreen("Account", navController) {
        if (account != null) {
            Text("Signed in as $account", m, fontFamily = regular)
            // Writing null clears the key, so the next visit reads null and shows the form.
            Button(onClick = { utils.sharedHelper.putString(mainActivity, "ACCOUNT", null); account = null }, m) { Text("Sign Out", fontFamily = regular) }
        } else {
            OutlinedTextField(name, { name = it }, m, label = { Text("Name") })
            OutlinedTextField(email, { email = it }, m, label = { Text("E-mail") })
            if (refused) Text("Enter your e-mail", m, fontFamily = regular)
            // On success, the stored and shown string is the e-mail alone when the name is blank.
            // Name "N" and e-mail "E" give "N (E)", while a blank name with "E" gives "E".
            Button(onClick = {
                refused = !SignIn.signIn(name, email)
                if (!refused) account = (if (name.isBlank()) email else "$name ($email)").also { utils.sharedHelper.putString(mainActivity, "ACCOUNT", it) }
            }, m) { Text("Sign In", fontFamily = regular) }
        }
    }
}
