/*
 * Lists the groups of one remote quiz category and opens a group's subgroups. When the server
 * returns no groups, a dialog says so, and both dismissing it and pressing its button pop back.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.*
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

/** Says that a list has nothing yet; [ok] goes back. */
@Composable
internal fun NothingYet(navController: NavHostController, ok: @Composable RowScope.() -> Unit, title: (@Composable () -> Unit)? = null) =
    AlertDialog({ navController.popBackStack() }, { Button({ navController.popBackStack() }, colors = ButtonDefaults.buttonColors(barColor), content = ok) },
        title = title, text = { Text("No questions here yet", fontFamily = regular) })

/** The groups of category [catid]. */
@Composable
fun GroupScreen(navController: NavHostController, mainActivity: MainActivity, catid: String, heading: String) {
    AppScreen(heading, navController) {
        RemoteList<QuizItem>("quiz_groups?catid=$catid", GroupScreenTryAgainLabel) { list ->
            if (list.isEmpty()) NothingYet(navController, GroupScreenOkLabel)
            // With an empty list, this column is still built under the dialog; it just has no
            // rows.
            LazyColumn {
                // Each group adds two lazy items, its row and then its gap. The row navigates to
                // the subgroup screen with the group's name first and its id second.
                list.forEach { g ->
                    item { ListRow(g.name) { navController.navigate(Screen.subGroup.withArgs(g.name, g.id)) } }
                    // The 2.5dp gap follows every row, the last one included.
                    item(content = GroupScreenItemGap)
                }
            }
        }
    }
}
