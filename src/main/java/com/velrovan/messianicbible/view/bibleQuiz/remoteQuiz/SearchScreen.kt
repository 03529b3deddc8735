package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.navigation.Screen

/** A search needs some text. */
fun searchEmpty(text: String) = text.isBlank()

/** Searches the questions on the server; an empty search asks for text. */
@Composable
fun SearchScreen(navController: NavHostController, mainActivity: MainActivity) {
    var text by rememberSaveable { mutableStateOf("") }
    var query by rememberSaveable { mutableStateOf<String?>(null) }
    var ask by rememberSaveable { mutableStateOf(false) }
    AppScreen("Quiz Search", navController) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f).padding(12.dp), singleLine = true)
            QuizButton("Search") { if (searchEmpty(text)) ask = true else query = text.trim() }
        }
        query?.let { q ->
            RemoteList<QuizQuestion>("quiz_questions?q=${Uri.encode(q)}") { list ->
                if (list.isEmpty()) Text("No questions found", Modifier.padding(16.dp), fontFamily = regular)
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    list.forEach { ListRow(it.question) { navController.navigate(Screen.quizSearchView.withArgs(it.id, "Question")) } }
                }
            }
        }
    }
    if (ask) AlertDialog({ ask = false }, { TextButton({ ask = false }) { Text(stringResource(R.string.ok), fontFamily = regular) } },
        title = SearchScreenLambda1, text = { Text("Please type a word to search", fontFamily = regular) })
}
