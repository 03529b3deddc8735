/*
 * Lists the stories saved under the kind story_read, using SavedStories, with a share button
 * beside each one that calls shareStory.
 */
package com.velrovan.messianicbible.view.bible_story

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.*
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen

/** The stories marked read, each with a share button. */
@Composable
fun MarkasreadList(mainActivity: MainActivity, navController: NavHostController, index: String) {
    AppScreen("Read Stories", navController) {
        // This kind string must match the one StoryToggle writes for "Mark as read" on
        // DetailScreen.
        SavedStories("story_read", navController) { s ->
            IconButton({ shareStory(mainActivity, s) }, Modifier.semantics { contentDescription = "Share ${s.title}" }) { MarkasreadListShareIcon() }
        }
    }
}
