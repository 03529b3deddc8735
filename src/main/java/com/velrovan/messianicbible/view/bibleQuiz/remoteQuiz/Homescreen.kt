/*
 * Builds the quiz home: a fixed top bar and search row, then one lazy list. The list holds the
 * question of the day, the categories fetched from the server, the pinned questions and recent
 * tests read from the saved-item store, and a bottom gap. The back arrow and "Exit" only raise the
 * exit flag; only the confirm button of the dialog that flag opens pops the back stack. QuizItem
 * carries the id and name of categories and groups.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.imagechangeforAlertJesus
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.viewModel.popupimageEntity_viewmodel

/** A category, group or subgroup of the remote quiz. */
class QuizItem(val id: String, val name: String)

/**
 * Shared section heading in the bar colour, also used by the search, test and review screens.
 */
@Composable
internal fun QuizHeader(text: String) = Text(text, Modifier.padding(16.dp, 8.dp), barColor, fontFamily = regular)

/** The quiz's home: search, question of the day, categories, pinned questions, recent tests; "Exit" asks first. */
@Composable
fun Homescreen(navController: NavHostController, mainActivity: MainActivity) {
    val dao = appDatabase(LocalContext.current).savedDao()
    /**
     * Held with remember only, so an open exit dialog does not survive a configuration change.
     */
    var exit by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        TopAppBar({ Text("Bible Quiz", color = Color.White, fontFamily = regular) }, navigationIcon = { IconButton({ exit = true }, content = HomeContentBackIcon) },
            actions = { TextButton({ exit = true }, content = HomescreenExitLabel) }, backgroundColor = barColor)
        // The clickable sits between the two paddings, so the outer 12dp lies outside the border
        // and the tap area, and the inner 12dp lies inside them. The row is not a text field; it
        // only opens the search screen.
        Row(Modifier.fillMaxWidth().padding(12.dp).border(1.dp, Color.Gray, RoundedCornerShape(8.dp))
            .clickable { navController.navigate(Screen.quizSearch.route) }.padding(12.dp)) { HomePinnedContentSearchPlaceholder() }
        LazyColumn {
            item { ListRow("Question of the Day") { navController.navigate(Screen.quizNotificationView.route) } }
            // A category passes its id and then its name, the same order as GroupScreen's catid
            // and heading parameters.
            item { RemoteList<QuizItem>("quiz_categories", HomeContentTryAgainLabel) { list -> Column { list.forEach { c -> ListRow(c.name) { navController.navigate(Screen.group.withArgs(c.id, c.name)) } } } } }
            // A plain list read from the store, not observed state, so it changes only when this
            // content is rebuilt. "quiz_pin" is the kind the pin buttons on the question pages
            // use.
            val pins = dao.byKind("quiz_pin")
            // The pinned heading and its two 60dp gaps appear only when at least one pin exists.
            if (pins.isNotEmpty()) {
                item(content = HomePinnedContentTopGap)
                // A pin opens its saved item id with the fixed heading "Pinned Question".
                item { Column { QuizHeader("Pinned questions"); pins.forEach { ListRow(it.title) { navController.navigate(Screen.pinnedQuesDesc.withArgs(it.itemId, "Pinned Question")) } } } }
                item(content = HomePinnedContentBottomGap)
            }
            val recent = dao.byKind("quiz_result")
            // "quiz_result" items are the ones keepResult saves. RecentResults decodes each as
            // QuizResult JSON and navigates to its stored review route.
            if (recent.isNotEmpty()) item { Column { QuizHeader("Recent tests"); RecentResults(navController, recent) } }
            // Always added, so the last section is never flush with the bottom edge.
            item(content = HomeRecentContentBottomGap)
        }
    }
    /**
     * Tapping outside the dialog only clears the flag. Yes clears it and then pops.
     */
    if (exit) AlertDialog({ exit = false },
        text = { Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The ViewModel comes from the activity's provider and is remembered, so it is looked
            // up once while the dialog stays shown.
            imagechangeforAlertJesus(Modifier.size(160.dp), mainActivity, remember { ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java] })
            Text("Do you want to leave the quiz?", fontFamily = regular)
        } },
        confirmButton = { Button({ exit = false; navController.popBackStack() }, colors = ButtonDefaults.buttonColors(barColor), content = HomePinnedContentYesLabel) },
        dismissButton = { TextButton({ exit = false }, content = HomePinnedContentCancelLabel) })
}
