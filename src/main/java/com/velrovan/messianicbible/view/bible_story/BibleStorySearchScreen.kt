/*
 * Lets the reader search the stories. The typed text is turned into a server path only when Find
 * is pressed. The results are loaded through RemoteList, and each one opens Screen.storySearchPage
 * with its qid and id.
 */
package com.velrovan.messianicbible.view.bible_story

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import java.net.URLEncoder

/** The server's search path for [text]; null when there is no text to search. */
fun storySearchPath(text: String): String? = text.trim().takeIf { it.isNotEmpty() }?.let { "stories?q=" + URLEncoder.encode(it, "UTF-8") }

@Composable
fun BibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Holds the live contents of the field; typing alone starts no search.
    var text by remember { mutableStateOf("") }
    // "" means no search has been made yet, and null means Find was pressed with blank text.
    // storySearchPath trims and encodes the text, so "  " gives null and "two words" gives
    // stories?q=two+words.
    var path by remember { mutableStateOf<String?>("") }
    AppScreen("Search Stories", navController) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f), label = { SearchTitle() }, singleLine = true)
            Button({ path = storySearchPath(text) }, Modifier.padding(start = 8.dp)) { Text("Find", fontFamily = regular) }
        }
        // The when keeps three states apart: null shows a hint, "" shows nothing, and any other
        // value is fetched as the path.
        when (val p = path) {
            null -> Text("Type some text to search the stories", Modifier.padding(16.dp), fontFamily = regular)
            "" -> {}
            else -> RemoteList<Story>(p) { list ->
                if (list.isEmpty()) Text("No stories found", Modifier.padding(16.dp), fontFamily = regular)
                // Each result opens the story by qid and id, not by list index.
                list.forEach { ListRow(it.title, it.subcategory) { navController.navigate(Screen.storySearchPage.withArgs(it.qid, it.id)) } }
            }
        }
    }
}
