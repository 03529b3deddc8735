/*
 * Compares one verse across every Bible version in bibleVersions. Book, chapter and starting verse
 * come from the SELECTED_BOOK, SELECTED_CHAPTER and SELECTED_VERSE preferences. Each falls back to
 * 1 when missing or not numeric. Each version's book is read once and kept, and only the verse can
 * move.
 */
package com.velrovan.messianicbible.view.versecompare

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.*
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.view.home.*
import com.velrovan.messianicbible.view.utils

@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    val ctx = LocalContext.current
    val pref = { key: String -> utils.sharedHelper.getString(ctx, key)?.toIntOrNull() ?: 1 }
    val books = remember { bibleVersions.map { (name, file) -> name to readBible(ctx, file).book(pref("SELECTED_BOOK")) } }
    val ch = remember { pref("SELECTED_CHAPTER") }
    var verse by remember { mutableIntStateOf(pref("SELECTED_VERSE")) }
    AppScreen("Compare", navController) {
        Text("${books[0].second.name} $ch:$verse", Modifier.padding(16.dp), fontFamily = regular)
        books.forEach { (name, book) ->
            Text(name, Modifier.padding(16.dp, 4.dp), Color.Gray, fontFamily = regular)
            Text(book.verse(ch, verse), Modifier.padding(16.dp, 4.dp), fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
        }
        Row {
            // Previous is disabled at verse 1. Next stays enabled only while the first version
            // returns non-empty text for verse + 1, so the first version sets the range for all of
            // them.
            TextButton({ verse-- }, enabled = verse > 1) { Text("Previous verse", fontFamily = regular) }
            TextButton({ verse++ }, enabled = books[0].second.verse(ch, verse + 1) != "") { Text("Next verse", fontFamily = regular) }
        }
    }
}
