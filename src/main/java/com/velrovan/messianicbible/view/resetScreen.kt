/*
 * Wipes the user's data and restarts the app flow, behind a confirmation dialog. resetAppData
 * first reads the alarm, plan-reminder and church-reminder rows and acts on each scheduled item.
 * It then clears every Room table, the preferences and the daily verse notification. The rows must
 * be read before clearAllTables, since afterwards nothing is left to identify what was scheduled.
 */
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
import com.velrovan.messianicbible.view.AlarmScreens.alarmNotificationId
import com.velrovan.messianicbible.view.nearbychurch.deleteReminder
import com.velrovan.messianicbible.view.readingplans.remind

/** Clears the user's data: its scheduled rings, the Room tables and the preferences. */
fun resetAppData(context: Context) {
    val db = appDatabase(context)
    db.alarmDao().all().forEach { cancelNotification(context, alarmNotificationId(it.id)) }
    // Each reminder is passed to remind as a copy with status set to 0; the rest of the row is
    // unchanged.
    db.readingPlanDao().reminders().forEach { remind(context, it.copy(status = 0)) }
    db.savedDao().byKind("church_reminder").forEach { deleteReminder(context, it.itemId) }
    db.clearAllTables()
    // Clearing the preferences also removes ONBOARDING_SEEN, so startRoute sends the next splash
    // to onboarding.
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
    // On confirm, the data is wiped and the splash opens with popUpTo on the graph id, inclusive.
    // This empties the back stack, so no screen built from the old data can be returned to.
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
