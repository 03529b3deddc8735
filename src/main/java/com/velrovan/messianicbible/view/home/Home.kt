/*
 * Shows one Bible chapter as a scrolling list of verses and moves the reader between books and
 * chapters. startPlace picks the opening book number and chapter from the navigation arguments or
 * from the last place kept in shared preferences. movePlace works out the previous or next
 * chapter, crossing book boundaries. Home holds the current position as one (book index, chapter)
 * state that every other part reads. Each change to that state saves it as the new last place,
 * logs the visit, reloads the chapter's videos and rebuilds the verse list. encodeVideos turns the
 * fetched videos into the argument for the videos screen.
 */
package com.velrovan.messianicbible.view.home

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.*
import androidx.navigation.NavHostController
import com.google.gson.*
import com.velrovan.messianicbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.*
import com.velrovan.messianicbible.view.texttospeech.TexttospeechIconButton
import java.net.URLEncoder
import kotlinx.coroutines.*

/** Book number and chapter to open; on "null" the last place read ("book:chapter"), else the first. */
fun startPlace(counter: String, chap: String, last: String?): Pair<Int, Int> {
    // With counter "null" the saved "book:chapter" string is split, so "43:3" gives ["43", "3"].
    // Otherwise both navigation arguments are used as given.
    val place = if (counter == "null") last?.split(":") else listOf(counter, chap)
    // Any missing or non-numeric part falls back to 1. A null last place or "abc:" gives (1, 1),
    // and "43:x" gives (43, 1).
    return (place?.getOrNull(0)?.toIntOrNull() ?: 1) to (place?.getOrNull(1)?.toIntOrNull() ?: 1)
}

/** Book index and chapter [step] (±1) away, across books ([sizes]: chapters per book); null past either end. */
fun movePlace(sizes: List<Int>, index: Int, chapter: Int, step: Int): Pair<Int, Int>? {
    val next = chapter + step
    return when {
        // The move stays inside the same book. With sizes [50, 40], index 0, chapter 49 and step
        // 1, the result is (0, 50).
        next in 1..sizes[index] -> index to next
        // Going past the last chapter opens chapter 1 of the next book, so (0, 50) with step 1
        // gives (1, 1). On the last book this case fails and the result is null.
        step > 0 && index + 1 < sizes.size -> index + 1 to 1
        // Going before chapter 1 opens the last chapter of the previous book, so (1, 1) with step
        // -1 gives (0, 50). On the first book the result is null.
        step < 0 && index > 0 -> index - 1 to sizes[index - 1]
        else -> null
    }
}

/** The videoList ViewAllVideosRoute decodes: each field URL-encoded, then JSON. */
fun encodeVideos(videos: List<Data>) = Gson().toJsonTree(videos).asJsonArray
    .onEach { v -> v.asJsonObject.entrySet().forEach { it.setValue(JsonPrimitive(URLEncoder.encode(it.value.asString, "UTF-8"))) } }.toString()

@Composable
private fun Picker(label: String, items: List<String>, onPick: (Int) -> Unit) = Box {
    // The open state is local to each picker. A pick closes the menu first, then reports the
    // item's position in items.
    var open by remember { mutableStateOf(false) }
    TextButton({ open = true }) { Text(label, fontFamily = regular) }
    DropdownMenu(open, { open = false }) { items.forEachIndexed { i, s -> DropdownMenuItem({ open = false; onPick(i) }) { Text(s) } } }
}

@Composable
fun Home(mainActivity: MainActivity, navController: NavHostController, counter: String, chap: String, bookname: String, versecount: String) {
    val ctx = LocalContext.current
    val books = remember { readBible(ctx) }
    // Computed once while the screen stays composed. The book number is turned into that book's
    // position in books, and place uses this position as its index.
    val start = remember { startPlace(counter, chap, utils.sharedHelper.getString(ctx, "LAST_PLACE")).let { (b, c) -> books.indexOf(books.book(b)) to c } }
    // Only the chapter is clamped to the book's chapter count. Chapter 60 of a 50-chapter book
    // opens 50, and 0 opens 1.
    var place by remember { mutableStateOf(start.first to start.second.coerceIn(1, books[start.first].chapters.size)) }
    val book = books[place.first]
    val ch = place.second
    // place counts chapters from 1, but the chapters list is indexed from 0.
    val verses = book.chapters[ch - 1]
    val speak = remember { mutableStateOf(false) }
    // The engine lasts as long as the screen and is shut down on dispose by the next line. Its
    // init callback does nothing.
    val tts = remember { TextToSpeech(ctx) {} }
    DisposableEffect(Unit) { onDispose { tts.shutdown() } }
    // speak is a flag set by the read-aloud button. When it turns true, the whole chapter is
    // spoken joined by spaces, replacing anything queued. The flag is then reset to false, so the
    // next press triggers speech again.
    LaunchedEffect(speak.value) { if (speak.value) tts.speak(verses.joinToString(" "), TextToSpeech.QUEUE_FLUSH, null, "chapter"); speak.value = false }
    // Keyed on place, so this runs on entry and after every move. book and ch come from the same
    // composition, so they match place.
    LaunchedEffect(place) {
        // Saved in the "book:chapter" form that startPlace splits.
        utils.sharedHelper.putString(ctx, "LAST_PLACE", "${book.num}:$ch")
        logActivity(ctx, "${book.name} $ch", Screen.home.withArgs(book.num, ch, book.name, 1))
    }
    // Keyed on place, so a chapter change restarts the fetch. The previous chapter's list stays
    // until the new fetch returns. Any failure yields an empty list, which hides the videos
    // button.
    val videos by produceState(emptyList<Data>(), place) {
        value = withContext(Dispatchers.IO) { runCatching { fetchJson<List<Data>>(ctx, "chaptervideos?book_num=${book.num}&chapter_id=$ch", listType(Data::class.java)) }.getOrDefault(emptyList()) }
    }
    val size = readerPref(ctx, "FONT_SIZE", fontSizes).sp
    val font = readerPref(ctx, "FONT_STYLE", fontStyles)
    val (bg, fg) = readerPref(ctx, "THEME_COLOR", readerThemes)
    // Chapter counts are rebuilt on every call. move(-1) and move(1) each run for enabled and
    // again on click. They disable the arrows at the very first and very last chapter.
    val move = { step: Int -> movePlace(books.map { it.chapters.size }, place.first, ch, step) }
    AppScreen("Bible", navController, actions = {
        Box(Modifier.semantics { contentDescription = "Read aloud" }) { CompositionLocalProvider(LocalContentColor provides Color.White) { TexttospeechIconButton(speak) } }
        IconButton({ navController.navigate(Screen.fontDecoration.route) }) { Icon(Icons.Filled.Edit, "Font", tint = Color.White) }
        IconButton({ navController.navigate(Screen.themeColorSelect.route) }) { Icon(Icons.Filled.Star, "Colour theme", tint = Color.White) }
    }) {
        Row {
            Picker(book.name, books.map { it.name }) { place = it to 1 }
            Picker("Chapter $ch", book.chapters.indices.map { "Chapter ${it + 1}" }) { place = place.first to it + 1 }
            IconButton({ move(-1)?.let { place = it } }, enabled = move(-1) != null) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous chapter") }
            IconButton({ move(1)?.let { place = it } }, enabled = move(1) != null) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next chapter") }
        }
        // key(place) gives every chapter a fresh list, so scroll position and each verse's open
        // menu start anew.
        key(place) {
            // Only the opening chapter scrolls to versecount, which counts from 1, so "5" starts
            // at index 4. This also applies when the reader moves back to that chapter. Other
            // chapters start at the top, and a non-numeric versecount gives index 0.
            LazyColumn(Modifier.fillMaxSize().background(bg), rememberLazyListState(if (place == start) (versecount.toIntOrNull() ?: 1) - 1 else 0)) {
                itemsIndexed(verses) { i, text ->
                    val v = i + 1
                    var open by remember { mutableStateOf(false) }
                    // Compare, Comment and Make image store the verse through keepSelectedVerse
                    // before navigating. Save and Share bypass pick and leave the stored verse
                    // unchanged.
                    val pick = { route: String -> keepSelectedVerse(ctx, book.num, ch, v, text); navController.navigate(route) }
                    Box {
                        Row(Modifier.fillMaxWidth().clickable { open = true }.padding(16.dp, 6.dp)) {
                            Text("$v ", color = Color.Gray, fontSize = size, fontFamily = font)
                            Text(text, color = fg, fontSize = size, fontFamily = font)
                        }
                        DropdownMenu(open, { open = false }) {
                            listOf(
                                "Compare" to { pick(Screen.versecompare.route) },
                                "Comment" to { pick(Screen.commentview.withArgs(book.num, ch, v)) },
                                "Make image" to { pick(Screen.quotesImage.withArgs("1", book.num, ch)) },
                                "Save" to { saveVerse(ctx, book.num, book.name, ch, v, text) },
                                "Share" to { shareText(mainActivity, "$text (${book.name} $ch:$v)") },
                            ).forEach { (label, act) -> DropdownMenuItem({ open = false; act() }) { Text(label, fontFamily = regular) } }
                        }
                    }
                }
                // The button appears only once the fetch for this chapter has returned at least
                // one video.
                if (videos.isNotEmpty()) item {
                    // Every field is URL-encoded before the list is put in the route, so
                    // characters such as "/" cannot split the path.
                    TextButton({ navController.navigate(Screen.viewAllVideos.withArgs(encodeVideos(videos))) }, Modifier.padding(8.dp)) { Text("Videos of this chapter", fontFamily = regular) }
                }
            }
        }
    }
}
