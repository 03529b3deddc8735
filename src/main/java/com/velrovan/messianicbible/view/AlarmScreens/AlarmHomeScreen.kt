package com.velrovan.messianicbible.view.AlarmScreens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.commonUI.TopBar
import com.velrovan.messianicbible.commonUI.barColor
import com.velrovan.messianicbible.commonUI.cancelNotification
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils

@Composable
fun AlarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = appDatabase(mainActivity).alarmDao()
    var alarms by remember { mutableStateOf(dao.all()) }
    Scaffold(topBar = { TopBar("Alarms", navController) }, floatingActionButton = {
        FloatingActionButton({ editedAlarm = null; navController.navigate(Screen.alarmEdit.route) },
            Modifier.semantics { contentDescription = "Add alarm" }, backgroundColor = barColor, content = ComposableSingletonsAlarmHomescreenKt.lambda_3)
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            item { Box(Modifier.fillMaxWidth().height(100.dp), propagateMinConstraints = true) { ComposableSingletonsAlarmHomescreenKt.lambda_1() } }
            items(alarms) { alarm ->
                Row(Modifier.clickable { editedAlarm = alarm; navController.navigate(Screen.alarmEdit.route) }.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("%02d:%02d".format(alarm.hour, alarm.minute), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_18))
                        val days = alarmDays.filterIndexed { i, _ -> '1' + i in alarm.days }.joinToString(" ").ifEmpty { "Once" }
                        Text("${alarm.title} · $days · ${alarm.sound}", fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_14), color = Color.Gray)
                    }
                    Switch(alarm.enabled, { saveAlarm(mainActivity, alarm.copy(enabled = it)); alarms = dao.all() })
                    IconButton({ dao.delete(alarm.id); cancelNotification(mainActivity, 7000 + alarm.id); alarms = dao.all() }) {
                        Icon(painterResource(R.drawable.alarm_deleteicon), "Delete", tint = Color.Unspecified)
                    }
                }
            }
        }
    }
}
