/*
 * Lets the user add, edit and delete comments on one verse, stored through the Room comment DAO.
 * The screen keeps its own copy of the verse's comments and reloads it from the DAO after every
 * save or delete, since the list is not observed. editing holds the id of the comment being
 * changed: null makes the next save a new comment, an id makes it replace that one. keepComment is
 * the only write path and refuses blank text.
 */
package com.velrovan.messianicbible.view.versecomment

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.Entity.roomEntity.commentrybibleEntity
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.home.*
import java.util.UUID

/** Keeps [text] as comment [id] (null: new) on the verse; refuses an empty one (false). */
fun keepComment(context: Context, id: String?, book: Int, chapter: Int, verse: Int, text: String): Boolean {
    if (text.isBlank()) return false
    // The text is trimmed before storing, so "  amen " is kept as "amen". An existing id is
    // reused; otherwise a random UUID string becomes the id.
    appDatabase(context).commentDao().upsert(commentrybibleEntity(id ?: UUID.randomUUID().toString(), book, chapter, verse, text.trim()))
    return true
}

@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, booknum: String, chapternum: String, versenum: String) {
    val ctx = LocalContext.current
    // Each argument that does not parse as an integer becomes 1, so "abc", "5", "x" reads as book
    // 1, chapter 5, verse 1.
    val (b, c, v) = listOf(booknum, chapternum, versenum).map { it.toIntOrNull() ?: 1 }
    val dao = appDatabase(ctx).commentDao()
    val book = remember { readBible(ctx).book(b) }
    var comments by remember { mutableStateOf(dao.byVerse(b, c, v)) }
    var text by remember { mutableStateOf(TextFieldValue()) }
    var editing by remember { mutableStateOf<String?>(null) }
    AppScreen("Comments", navController) {
        Text("${book.name} $c:$v  ${book.verse(c, v)}", Modifier.padding(16.dp), fontFamily = regular)
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), placeholder = { Text("Your comment") })
        Button({
            // After a successful save the field is emptied and editing is reset, so the button
            // reads Add again; a refused save shows a toast and keeps the field.
            if (keepComment(ctx, editing, b, c, v, text.text)) { text = TextFieldValue(); editing = null; comments = dao.byVerse(b, c, v) }
            else Toast.makeText(ctx, "Write a comment first", Toast.LENGTH_SHORT).show()
        }, Modifier.padding(16.dp)) { Text(if (editing == null) "Add" else "Update", fontFamily = regular) }
        comments.forEach { comment ->
            key(comment.id) {
                var open by remember { mutableStateOf(false) }
                Row {
                    Text(comment.verse_details, Modifier.weight(1f).padding(16.dp, 8.dp), fontFamily = regular)
                    Box {
                        IconButton({ open = true }) { Icon(Icons.Filled.MoreVert, "Comment menu") }
                        DropdownMenu(open, { open = false }) {
                            // Edit loads the comment into the field with the cursor at its end and
                            // sets editing, so the next save replaces that comment.
                            DropdownMenuItem({ open = false; text = TextFieldValue(comment.verse_details, TextRange(comment.verse_details.length)); editing = comment.id }, content = CommentviewLambdas.editItem)
                            DropdownMenuItem({ open = false; dao.delete(comment.id); comments = dao.byVerse(b, c, v) }, content = CommentviewLambdas.deleteItem)
                        }
                    }
                }
            }
        }
    }
}
