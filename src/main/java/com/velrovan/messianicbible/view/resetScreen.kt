package com.velrovan.messianicbible.view

import android.content.Context
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.navigation.Screen

/** Clears the user's data: the Room tables, the preferences and the scheduled daily verse. */
fun resetAppData(context: Context) {
    appDatabase(context).clearAllTables()
    utils.sharedHelper.clear(context)
    cancelNotification(context, DAILY_VERSE_ID)
}

/** After a confirmation, clears the user's data and returns to the start. */
@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    var confirm by remember { mutableStateOf(false) }
    AppScreen("Reset", navController) {
        Column(Modifier.padding(16.dp)) {
            Text("Resetting removes your favourites, comments, plans, activity and settings.",
                fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
            Button(onClick = { confirm = true }) { Text("Reset App Data", fontFamily = regular) }
        }
    }
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        text = { Text("Delete all your data?", fontFamily = regular) },
        confirmButton = {
            TextButton(onClick = {
                resetAppData(mainActivity)
                navController.navigate(Screen.splash.route) { popUpTo(navController.graph.id) { inclusive = true } }
            }) { Text(stringResource(R.string.yes), fontFamily = regular) }
        },
        dismissButton = { TextButton(onClick = { confirm = false }) { Text("Cancel", fontFamily = regular) } },
    )
}
