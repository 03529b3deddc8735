/*
 * Shows stories one at a time and lets the reader page through them. A story list is loaded for a
 * category and, when flagged, one of its subcategories. An index into that list picks which story
 * is shown. Previous and Next move that index, Share sends the title and text, and two toggles
 * mark the story read or keep it in the library. toggleStory does the saving and unsaving, and
 * StoryToggle keeps a button's label in step with what toggleStory returns.
 */
package com.velrovan.messianicbible.view.bible_story

import android.content.*
import android.net.Uri
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.utils

/** Marks [s] as [kind] (story_read, story) or undoes that; true when it is now marked. */
fun toggleStory(context: Context, kind: String, s: Story): Boolean {
    // Looks up the saved row by kind and story id, so a story can be saved once under each kind.
    val dao = appDatabase(context).savedDao()
    // If a row exists it is deleted and false is returned; the result of delete itself is
    // discarded by let.
    if (dao.get(kind, s.id) != null) return dao.delete(kind, s.id).let { false }
    saveItem(context, kind, s.id, s.title, s)
    return true
}

/**
 * Shares the title, a blank line, then the text as plain text through the system chooser, with the
 * title as the chooser's heading.
 */
fun shareStory(context: Context, s: Story) = context.startActivity(Intent.createChooser(
    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${s.title}\n\n${s.text}"), s.title))

@Composable
fun StoryText(s: Story, modifier: Modifier = Modifier) = Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
    Text(s.title, fontSize = getNonScaledSp(utils.text_size_18), fontFamily = regular)
    Text(s.text, Modifier.padding(top = 8.dp), fontSize = getNonScaledSp(utils.text_size_16), fontFamily = regular)
}

@Composable
fun StoryToggle(kind: String, s: Story, label: String, undo: String) {
    val context = LocalContext.current
    // Keyed on s.id, the saved state is read again from the database whenever Previous or Next
    // brings up a different story.
    var on by remember(s.id) { mutableStateOf(appDatabase(context).savedDao().get(kind, s.id) != null) }
    // The label switches to undo when toggleStory reports that the story is now marked.
    TextButton({ on = toggleStory(context, kind, s) }) { Text(if (on) undo else label, fontFamily = regular) }
}

/** Story [index] of category [qid] (of subcategory [subcatindex] when [is_sub_category_avalilable]), with previous/next. */
@Composable
fun DetailScreen(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String, is_sub_category_avalilable: String, subcatindex: String, question_version: String) {
    // Starts from the route's index; text that is not a number starts at 0.
    var at by remember { mutableIntStateOf(index.toIntOrNull() ?: 0) }
    // Only the exact string "true" adds the subcategory filter. Uri.encode turns "A B" into A%20B.
    val sub = if (is_sub_category_avalilable == "true") "&subcategory=" + Uri.encode(subcatindex) else ""
    AppScreen("Story", navController) {
        RemoteList<Story>("stories?qid=${Uri.encode(qid)}$sub") { list ->
            val s = list.getOrNull(at) ?: return@RemoteList
            // weight(1f) lets the text take the height the button rows below leave free.
            StoryText(s, Modifier.weight(1f))
            Row {
                // The buttons keep at within 0..size-1. For example, with 3 stories, at = 2
                // disables Next.
                TextButton({ at-- }, enabled = at > 0) { Text("Previous", fontFamily = regular) }
                TextButton({ at++ }, enabled = at < list.size - 1) { Text("Next", fontFamily = regular) }
                IconButton({ shareStory(mainActivity, s) }, Modifier.semantics { contentDescription = "Share" }) { DetailsShareIcon() }
            }
            Row {
                // The kinds "story_read" and "story" are the ones that MarkasreadList and the
                // story library read back.
                StoryToggle("story_read", s, "Mark as read", "Undo read")
                StoryToggle("story", s, "Keep in library", "Remove from library")
            }
        }
    }
}
