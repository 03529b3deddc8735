/*
 * Shows the book held in the shared chosenBook: author and page count in grey, its description,
 * and a Read button that navigates to Screen.bookView, whose BookViewScreen reads the same
 * variable.
 */
package com.velrovan.messianicbible.view.Books

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

@Composable
fun BookDetailScreen(mainActivity: MainActivity, navController: NavHostController) {
    // A null chosenBook makes the composable return before drawing, leaving the screen empty.
    val book = chosenBook ?: return
    AppScreen(book.title, navController) {
        val padding = Modifier.padding(16.dp, 8.dp)
        Text("by ${book.author} · ${book.pages.size} pages", padding, Color.Gray, fontFamily = regular)
        Text(book.about, padding, fontFamily = regular)
        Button({ navController.navigate(Screen.bookView.route) }, padding) { Text("Read", fontFamily = regular) }
    }
}
