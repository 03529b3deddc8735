/*
 * Shows the subgroups of one quiz group, loaded through RemoteList from the path
 * quiz_subgroups?groupid=catid, as a scrolling list of rows. Tapping a row opens Screen.level with
 * the subgroup's name and id, followed by the parent group's heading and catid.
 */
package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

/** The subgroups of group [catid], named [heading]. */
@Composable
fun sub_grp_screen(navController: NavHostController, mainActivity: MainActivity, heading: String, catid: String) {
    AppScreen(heading, navController) {
        RemoteList<QuizItem>("quiz_subgroups?groupid=$catid") { list ->
            if (list.isEmpty()) NothingYet(navController, SubGroupOkLabel, SubGroupEmptyTitle)
            // An empty list still reaches this Column after NothingYet is shown, so the Column
            // renders with no rows.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                list.forEach { s -> ListRow(s.name) { navController.navigate(Screen.level.withArgs(s.name, s.id, heading, catid)) } }
            }
        }
    }
}
