/*
 * Shows one popular-verse category a page at a time, with read, save and share actions on each
 * verse. Popularverse holds the verses, a loading state, the page number and a failed flag. An
 * effect keyed on page and failed fetches a page, appends it and sets the state through
 * nextLoadingState. Composing the footer in PAGINATIONLOAD bumps page, which starts the next
 * fetch.
 */
package com.velrovan.messianicbible.view.Popularverse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.home.*
import com.velrovan.messianicbible.view.utils
import kotlinx.coroutines.*

class PopularVerse(val booknum: String, val bookname: String, val chapter: String, val verse: String, val text: String) {
    // e.g. bookname John, chapter 3 and verse 16 give "John 3:16".
    val ref get() = "$bookname $chapter:$verse"
}

/**
 * Verses asked for per page; the same value turns the loaded count back into the next page number.
 */
const val popularPageLimit = 3

/** After a page of [got] verses of [limit] asked: a short page is the last. */
fun nextLoadingState(got: Int, limit: Int) = if (got < limit) LoadingState.STOP else LoadingState.PAGINATIONLOAD

@Composable
fun Popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {
    val ctx = LocalContext.current
    val verses = remember { mutableStateListOf<PopularVerse>() }
    var state by remember { mutableStateOf(LoadingState.COMMONLOAD) }
    var page by remember { mutableIntStateOf(1) }
    var failed by remember { mutableStateOf(false) }
    // A fetch that fails sets failed, which relaunches this effect, but the !failed check skips it
    // until TryAgain resets the flag to retry the same page.
    LaunchedEffect(page, failed) {
        if (!failed) withContext(Dispatchers.IO) {
            // runCatching turns any network or parse error into the onFailure branch. Both
            // callbacks run after withContext returns, outside the IO dispatcher.
            runCatching { fetchJson<List<PopularVerse>>(ctx, "popularverses?category=$category&page=$page&limit=$popularPageLimit", listType(PopularVerse::class.java)) }
        }.onSuccess { verses += it; state = nextLoadingState(it.size, popularPageLimit) }.onFailure { failed = true }
    }
    AppScreen(categoryname, navController) {
        if (failed) TryAgain { failed = false }
        LazyColumn {
            items(verses) { PopularVerseRow(it, mainActivity, navController) }
            item {
                // PAGINATIONLOAD: the list reached its end, so the next page loads.
                if (!failed && state != LoadingState.STOP) CircularProgressIndicator(Modifier.padding(16.dp))
                // e.g. page 1 returns 3 of 3, so state is PAGINATIONLOAD and 3/3+1 asks for page
                // 2. If that returns 2, then 2 < 3 gives STOP and the footer spinner goes away.
                if (state == LoadingState.PAGINATIONLOAD) LaunchedEffect(verses.size) { page = verses.size / popularPageLimit + 1 }
            }
        }
    }
}

@Composable
private fun PopularVerseRow(v: PopularVerse, mainActivity: MainActivity, navController: NavHostController) {
    val ctx = LocalContext.current
    var share by remember { mutableStateOf(false) }
    Column(Modifier.padding(16.dp, 8.dp)) {
        Text(v.text, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
        Text(v.ref, color = Color.Gray, fontFamily = regular)
        Row(Modifier.padding(top = 8.dp), Arrangement.spacedBy(24.dp)) {
            Row(Modifier.clickable { navController.navigate(Screen.home.withArgs(v.booknum, v.chapter, v.bookname, v.verse)) }) { PopularverseReadLabel() }
            Row(Modifier.clickable { saveVerse(ctx, v.booknum, v.bookname, v.chapter, v.verse, v.text) }) { PopularverseSaveLabel() }
            Box {
                Row(Modifier.clickable { share = true }) { PopularverseShareLabel() }
                DropdownMenu(share, { share = false }) {
                    DropdownMenuItem({ share = false; shareText(mainActivity, "${v.text} (${v.ref})") }) { PopularverseShareAsText() }
                    DropdownMenuItem({
                        share = false
                        // The route carries "1", the book number and the chapter but not the
                        // verse, which is handed to keepSelectedVerse with its text before
                        // navigating.
                        keepSelectedVerse(ctx, v.booknum, v.chapter, v.verse, v.text)
                        navController.navigate(Screen.quotesImage.withArgs("1", v.booknum, v.chapter))
                    }) { PopularverseShareAsImage() }
                }
            }
        }
    }
    Divider()
}
