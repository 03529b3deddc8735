/*
 * Lists the books readAssetList reads from books.json, each with its title and author. On a tap it
 * stores the book in the top-level chosenBook before navigating to the detail screen, which reads
 * it from there.
 */
package com.velrovan.messianicbible.view.Books

import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

data class Book(val title: String, val author: String, val about: String, val pages: List<String>)

/** The book chosen in LibraryScreen. */
var chosenBook: Book? = null

@Composable
fun LibraryScreen(mainActivity: MainActivity, navController: NavHostController) {
    val books = remember { readAssetList<Book>(mainActivity, "books.json") }
    AppScreen("Books", navController) {
        books.forEach { book -> ListRow(book.title, book.author) { chosenBook = book; navController.navigate(Screen.bookDetail.route) } }
    }
}
