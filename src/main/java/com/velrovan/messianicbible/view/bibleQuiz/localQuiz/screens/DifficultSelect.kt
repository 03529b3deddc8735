/*
 * Builds the local quiz menus from the bundled localquiz.json, read through localCategories. With
 * no category chosen it lists the categories, recent results and pinned questions; with a category
 * chosen it lists that category's difficulties. Choosing a category navigates to Screen.difficulty
 * with its name and id, and choosing a difficulty goes to the level list.
 */
package com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.*

/** A bundled quiz category with its questions. */
class LocalQuizCategory(val id: String, val name: String, val questions: List<QuizQuestion>)

fun localCategories(context: Context) = readAssetList<LocalQuizCategory>(context, "localquiz.json")

/**
 * An unknown catid gives an empty list instead of null.
 */
fun localQuestions(context: Context, catid: String) = localCategories(context).find { it.id == catid }?.questions.orEmpty()

/** With no category ([catid] "null"): the bundled categories, recent results and pinned questions; else the category's difficulties. */
@Composable
fun DifficultSelect(mainActivity: MainActivity, navController: NavHostController, catname: String, catid: String) {
    val context = LocalContext.current
    val dao = appDatabase(context).savedDao()
    AppScreen(if (catid == "null") "Local Quiz" else catname, navController) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // localQuestions runs on each recomposition, since nothing here remembers it.
            // mapNotNull drops questions without a difficulty and distinct keeps first-seen order,
            // e.g. easy, hard, easy lists easy then hard.
            if (catid != "null") localQuestions(context, catid).mapNotNull { it.difficult }.distinct().forEach { d ->
                ListRow(d) { navController.navigate(Screen.localQuizLevel.withArgs(catname, catid, d)) }
            } else {
                localCategories(context).forEach { c -> ListRow(c.name) { navController.navigate(Screen.difficulty.withArgs(c.name, c.id)) } }
                QuizHeader("Recent results")
                // quizTestScreen writes these records through keepResult under the same kind.
                RecentResults(navController, dao.byKind("localquiz_result"))
                QuizHeader("Pinned questions")
                // trim('"') strips the double quotes around data, which holds the category name
                // that pinnedQuestionDetailsScreen passed to FavouriteButton; itemId is the
                // question id.
                dao.byKind("localquiz_pin").forEach { ListRow(it.title) { navController.navigate(Screen.pinnedQuestionDetails.withArgs(it.data.trim('"'), it.itemId)) } }
            }
        }
    }
}
