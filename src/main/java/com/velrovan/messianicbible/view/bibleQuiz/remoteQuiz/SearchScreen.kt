/*
 * Searches the server's questions. Pressing Search either raises a prompt for blank text or sets
 * the query to the trimmed text, and a non-null query drives a fetch whose rows each open one
 * question. Text and query are saveable, so the last search is fetched again after recreation; the
 * prompt flag is not.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import android.net.Uri
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

/** A search needs some text. */
fun searchEmpty(text: String) = text.isBlank()

/** Searches the questions on the server; an empty search asks for text. */
@Composable
fun SearchScreen(navController: NavHostController, mainActivity: MainActivity) {
    var text by rememberSaveable { mutableStateOf("") }
    // Null means no search has run yet, so nothing is fetched.
    var query by rememberSaveable { mutableStateOf<String?>(null) }
    var ask by remember { mutableStateOf(false) }
    AppScreen("Quiz Search", navController) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the field the rest of the row beside the button. The placeholder
            // emits nothing.
            OutlinedTextField(text, { text = it }, Modifier.weight(1f).padding(12.dp), placeholder = SearchScreenEmptyPlaceholder, singleLine = true)
            // "  faith " searches "faith". Blank text only raises the prompt and leaves the
            // previous query in place, so its results stay under the prompt.
            QuizButton("Search") { ask = searchEmpty(text); if (!ask) query = text.trim() }
        }
        if (ask) QuizHeader("Please type a word to search")
        // Uri.encode escapes the query for the URL; "noah ark" becomes "noah%20ark".
        query?.let { q ->
            RemoteList<QuizQuestion>("quiz_questions?q=${Uri.encode(q)}") { list ->
                if (list.isEmpty()) QuizHeader("No questions found")
                // On no results, the message sits above an empty column.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Each result opens the search view with its id and the fixed heading
                    // "Question".
                    list.forEach { ListRow(it.question) { navController.navigate(Screen.quizSearchView.withArgs(it.id, "Question")) } }
                }
            }
        }
    }
}
