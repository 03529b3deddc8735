/*
 * Lists the levels of one bundled category at one difficulty. Passed levels are marked from
 * results stored under a prefix built from catid and difficulty, e.g. "l4-easy-" for category 4 at
 * easy, which is the same prefix quizTestScreen gives keepResult.
 */
package com.velrovan.messianicbible.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.LevelList
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.passedLevels

/** The levels of a difficulty; each test gets 20 seconds a question. */
@Composable
fun LocalQuizLevelScreen(mainActivity: MainActivity, navController: NavHostController, catid: String, catname: String, difficult: String) {
    val context = LocalContext.current
    val qs = localQuestions(context, catid).filter { it.difficult == difficult }
    AppScreen("$catname $difficult", navController) {
        // The test timer is 20 seconds per question of the level, e.g. 5 questions give 100.
        LevelList(qs, passedLevels(context, "l$catid-$difficult-")) { l ->
            navController.navigate(Screen.localQuizTest.withArgs(catname, difficult, catid, l, qs.count { it.level == "$l" } * 20))
        }
    }
}
