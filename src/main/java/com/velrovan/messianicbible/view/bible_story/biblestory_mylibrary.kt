/*
 * Lists stories kept in the local saved table. SavedStories reads the rows of one kind, turns each
 * back into a Story, and shows a row that opens it, with an optional trailing item beside it. The
 * library screen uses it with the kind "story".
 */
package com.velrovan.messianicbible.view.bible_story

import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen

/** The stories saved as [kind], each opening the story, with [trailing] beside it. */
@Composable
fun SavedStories(kind: String, navController: NavHostController, trailing: @Composable (Story) -> Unit = {}) {
    val context = LocalContext.current
    // Gson decodes each row's data back into a Story, which is the object toggleStory passes to
    // saveItem. Without a key, remember reads the table once while the screen stays composed, so
    // changes made during that time do not show.
    val stories = remember { appDatabase(context).savedDao().byKind(kind).map { Gson().fromJson(it.data, Story::class.java) } }
    if (stories.isEmpty()) Text("No stories here yet", Modifier.padding(16.dp), fontFamily = regular)
    stories.forEach { s ->
        Row {
            // Opens the story by qid and id, like a search result, because a saved row carries no
            // list index.
            Box(Modifier.weight(1f)) { ListRow(s.title) { navController.navigate(Screen.storySearchPage.withArgs(s.qid, s.id)) } }
            trailing(s)
        }
    }
}

@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {
    // "story" is the kind that "Keep in library" writes on DetailScreen.
    AppScreen("Story Library", navController) { SavedStories("story", navController) }
}
