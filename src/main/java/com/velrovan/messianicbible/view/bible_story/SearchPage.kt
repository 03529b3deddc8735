package com.velrovan.messianicbible.view.bible_story

import android.net.Uri
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.*
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*

/** The story with id [index] of category [qid], opened from a search or a list of saved stories. */
@Composable
fun SearchPage(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) {
    AppScreen("Story", navController) {
        RemoteList<Story>("stories?qid=${Uri.encode(qid)}&id=${Uri.encode(index)}") { list ->
            val s = list.firstOrNull() ?: return@RemoteList
            IconButton({ shareStory(mainActivity, s) }, Modifier.semantics { contentDescription = "Share" }) { SearchPageShareIcon() }
            StoryText(s)
        }
    }
}
