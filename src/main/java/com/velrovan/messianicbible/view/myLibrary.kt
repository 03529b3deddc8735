package com.velrovan.messianicbible.view

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velrovan.messianicbible.Entity.roomEntity.SavedItem
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen

/** A tab of the library: its [title], the saved_item [kind] it lists and the route an item opens (null: none). */
class LibraryTab(val title: String, val kind: String, val open: (Context, SavedItem) -> String?)

/** The route a saved verse keeps in its data ({"text", "route"}). */
private fun verseRoute(item: SavedItem) = (JsonParser.parseString(item.data) as? JsonObject)?.get("route")?.asString

val libraryTabs = listOf(
    LibraryTab("Verses", "verse") { _, item -> verseRoute(item) },
    LibraryTab("Comments", "comment") { _, item -> item.data },
    LibraryTab("Images", "image") { _, _ -> Screen.fav.withArgs("0") },
    LibraryTab("Videos", "video") { _, _ -> Screen.videofav.route },
    LibraryTab("Events", "event") { _, _ -> Screen.favChurchEvent.route },
    LibraryTab("Churches", "church") { c, item -> utils.sharedHelper.putString(c, "SAVED_CHURCH_ID", item.itemId); Screen.savedChurch.route },
    LibraryTab("Laws", "law") { _, _ -> Screen.favLaws.route },
    LibraryTab("Products", "product") { _, _ -> Screen.productFavourite.route },
    LibraryTab("Stories", "story") { _, _ -> Screen.storyLibrary.route },
)

/** The first tab for [TabIndex] ("null" or out of range: the first). */
fun libraryTabIndex(TabIndex: String) = TabIndex.toIntOrNull()?.takeIf { it in libraryTabs.indices } ?: 0

/** The saved items of [kind]; comments come from their own table, their data the route of their verse. */
fun libraryItems(context: Context, kind: String): List<SavedItem> = if (kind != "comment") appDatabase(context).savedDao().byKind(kind)
    else appDatabase(context).commentDao().all().map { SavedItem(kind, it.id, it.verse_details, Screen.commentview.withArgs(it.booknum, it.chapternum, it.versenum), 0) }

/** Everything the user saved, a tab per kind, each item opening where it belongs. */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController, TabIndex: String) {
    var tab by rememberSaveable { mutableIntStateOf(libraryTabIndex(TabIndex)) }
    val items = remember(tab) { libraryItems(mainActivity, libraryTabs[tab].kind) }
    AppScreen("My Library", navController) {
        ScrollableTabRow(tab, backgroundColor = Color.White, edgePadding = 0.dp) {
            libraryTabs.forEachIndexed { i, t -> Tab(i == tab, { tab = i }, text = { Text(t.title, fontFamily = regular) }) }
        }
        if (items.isEmpty()) Text("Nothing saved yet", Modifier.padding(16.dp), fontFamily = regular)
        LazyColumn {
            items(items) { item -> ListRow(item.title) { libraryTabs[tab].open(mainActivity, item)?.let { navController.navigate(it) } } }
        }
    }
}
