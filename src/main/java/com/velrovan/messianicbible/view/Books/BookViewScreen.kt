/*
 * Shows chosenBook one page at a time and remembers the reader's place per book. lastPage reads
 * the index stored under book_page_ plus the title, and turn writes it back on every page change,
 * so reopening the book resumes there.
 */
package com.velrovan.messianicbible.view.Books

import android.content.Context
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.utils

/** The page of [book] read last (0 at first); the reader keeps it in sharedHelper. */
fun lastPage(context: Context, book: Book) =
    (utils.sharedHelper.getString(context, "book_page_${book.title}")?.toIntOrNull() ?: 0).coerceIn(book.pages.indices)

@Composable
fun BookViewScreen(mainActivity: MainActivity, navController: NavHostController) {
    val book = chosenBook ?: return
    // Seeded once from lastPage, which clamps the stored value into pages.indices; e.g. a stored
    // 12 for a 5-page book opens index 4, shown as Page 5 of 5.
    var page by remember { mutableIntStateOf(lastPage(mainActivity, book)) }
    fun turn(to: Int) { page = to; utils.sharedHelper.putString(mainActivity, "book_page_${book.title}", "$to") }
    AppScreen(book.title, navController) {
        Text(book.pages[page], Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
        Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // Each button is disabled at its end, so page never leaves pages.indices for the
            // indexing above.
            Button({ turn(page - 1) }, enabled = page > 0) { Text("Previous", fontFamily = regular) }
            Text("Page ${page + 1} of ${book.pages.size}", fontFamily = regular)
            Button({ turn(page + 1) }, enabled = page < book.pages.lastIndex) { Text("Next", fontFamily = regular) }
        }
    }
}
