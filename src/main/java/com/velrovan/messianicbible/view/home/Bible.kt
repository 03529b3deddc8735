/*
 * Holds helpers over the bundled Bible JSON: reading a version into Books, finding a book and a
 * verse, keeping the chosen verse in sharedHelper, saving a verse with the route that reopens it,
 * and sharing text.
 */
package com.velrovan.messianicbible.view.home

import android.content.*
import android.widget.Toast
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils

/** A bundled book: number (1 Genesis … 66 Revelation), name, chapters of verses. */
class Book(val num: Int, val name: String, val chapters: List<List<String>>)

/**
 * Pairs a version label with its asset file; the first pair is the default.
 */
val bibleVersions = listOf("KJV" to "bible_kjv.json", "WEB" to "bible_web.json")

fun readBible(context: Context, file: String = bibleVersions[0].second): List<Book> = readAssetList(context, file)

/**
 * An unknown book number falls back to the list's first book.
 */
fun List<Book>.book(num: Int) = find { it.num == num } ?: first()

/**
 * Chapter and verse count from 1, and an out-of-range pair gives "".
 */
fun Book.verse(chapter: Int, verse: Int) = chapters.getOrNull(chapter - 1)?.getOrNull(verse - 1).orEmpty()

/** The verse chosen for versecompare, commentview and verseimage. */
fun keepSelectedVerse(context: Context, book: Any, chapter: Any, verse: Any, text: String) =
    mapOf("SELECTED_BOOK" to book, "SELECTED_CHAPTER" to chapter, "SELECTED_VERSE" to verse, "SELECTED_VERSE_TEXT" to text)
        .forEach { (k, v) -> utils.sharedHelper.putString(context, k, v.toString()) }

/** Saves a verse once, with its text and the route that reads it. */
fun saveVerse(context: Context, book: Any, bookname: String, chapter: Any, verse: Any, text: String) {
    // The id joins book, chapter and verse, for example "43:3:16". The title reads like "John
    // 3:16", and the stored route reopens the verse in Home.
    saveItem(context, "verse", "$book:$chapter:$verse", "$bookname $chapter:$verse",
        mapOf("text" to text, "route" to Screen.home.withArgs(book, chapter, bookname, verse)))
    Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
}

/**
 * A null chooser title leaves the heading to the system.
 */
fun shareText(context: Context, text: String) = context.startActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
