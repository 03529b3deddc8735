/*
 * Builds the stories home screen. A top bar holds back, search and library buttons. Below it, the
 * categories and the stories are each loaded through RemoteList and laid out category by category,
 * with one title per category and its stories under it. Stories are grouped by subcategory, and
 * each row opens Screen.storyDetail. The index it passes counts from 0 inside its subcategory
 * group, so DetailScreen has to index into a list loaded with that same subcategory filter.
 */
package com.velrovan.messianicbible.view.bible_story

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils

/**
 * qid links a category to its stories: a story appears under a category only when their qid values
 * are equal.
 */
data class StoryCategory(val qid: String, val title: String)
/**
 * A null subcategory puts the story in the group of stories that have no subcategory; that null
 * key also makes the has-subcategory flag false.
 */
data class Story(val id: String, val qid: String, val subcategory: String?, val title: String, val text: String)

/** The stories by category (and subcategory); search and the kept stories from the top bar. */
@Composable
fun BibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(backgroundColor = barColor) {
            // The back button pops the navigation stack instead of navigating to a fixed route.
            IconButton({ navController.popBackStack() }, Modifier.semantics { contentDescription = "Back" }) { BackArrowWhite() }
            Text("Bible Stories", Modifier.weight(1f), Color.White, getNonScaledSp(utils.text_size_18), fontFamily = regular)
            IconButton({ navController.navigate(Screen.bibleStorySearch.route) }, Modifier.semantics { contentDescription = "Search stories" }) { SearchIcon() }
            IconButton({ navController.navigate(Screen.storyLibrary.route) }, Modifier.semantics { contentDescription = "Story library" }) { LibraryIcon() }
            BackArrowTransparent()
        }
        // The stories RemoteList is composed inside the categories content, so both lists are in
        // hand when the rows are built.
        RemoteList<StoryCategory>("story_categories") { categories ->
            RemoteList<Story>("stories") { stories ->
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // The read list is opened with the argument "0".
                    ListRow("Stories I have read") { navController.navigate(Screen.markasreadList.withArgs("0")) }
                    categories.forEach { c ->
                        Text(c.title, Modifier.padding(16.dp, 12.dp, 16.dp, 0.dp), barColor, getNonScaledSp(utils.text_size_18), fontFamily = regular)
                        // groupBy keeps the order in which each key first appears, and i restarts
                        // at 0 in every group. For example, with subcategories [null, "A", "A"],
                        // the second "A" story gets i = 1 and sub "A", so its route flags a
                        // subcategory and passes "A".
                        stories.filter { it.qid == c.qid }.groupBy { it.subcategory }.forEach { (sub, list) ->
                            list.forEachIndexed { i, s ->
                                ListRow(s.title, sub) { navController.navigate(Screen.storyDetail.withArgs(c.qid, i, sub != null, sub, "1")) }
                            }
                        }
                    }
                }
            }
        }
    }
}
