package com.velrovan.messianicbible.view.bible_story

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.navigation.Screen
import java.net.URLEncoder

/** The server's search path for [text]; null when there is no text to search. */
fun storySearchPath(text: String): String? = text.trim().takeIf { it.isNotEmpty() }?.let { "stories?q=" + URLEncoder.encode(it, "UTF-8") }

@Composable
fun BibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    var text by remember { mutableStateOf("") }
    var path by remember { mutableStateOf<String?>("") }
    AppScreen("Search Stories", navController) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f), label = { SearchTitle() }, singleLine = true)
            Button({ path = storySearchPath(text) }, Modifier.padding(start = 8.dp)) { Text("Find", fontFamily = regular) }
        }
        when (val p = path) {
            null -> Text("Type some text to search the stories", Modifier.padding(16.dp), fontFamily = regular)
            "" -> {}
            else -> RemoteList<Story>(p) { list ->
                if (list.isEmpty()) Text("No stories found", Modifier.padding(16.dp), fontFamily = regular)
                list.forEach { ListRow(it.title, it.subcategory) { navController.navigate(Screen.storySearchPage.withArgs(it.qid, it.id)) } }
            }
        }
    }
}
