package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.navigation.Screen

/** A level opens when it is the first or the one before it is passed. */
fun levelUnlocked(level: Int, passed: Set<Int>) = level <= 1 || level - 1 in passed

/** The levels passed under [prefix] (kept as "quiz_pass" items "<prefix>N"). */
fun passedLevels(context: Context, prefix: String) =
    appDatabase(context).savedDao().byKind("quiz_pass").mapNotNull { it.itemId.removePrefix(prefix).toIntOrNull() }.toSet()

/** The levels of [qs], the locked ones marked and not opening. */
@Composable
internal fun LevelList(qs: List<QuizQuestion>, passed: Set<Int>, open: (Int) -> Unit) = qs.map { it.level.toInt() }.distinct().sorted().forEach { l ->
    val unlocked = levelUnlocked(l, passed)
    ListRow("Level $l", if (unlocked) null else "Locked: pass level ${l - 1} first") { if (unlocked) open(l) }
}

/** The levels of subgroup [subcatid]. */
@Composable
fun LevelScreen(navController: NavHostController, mainActivity: MainActivity, heading: String, subcatid: String, catname: String, catid: String) {
    val passed = passedLevels(LocalContext.current, "r$subcatid-")
    AppScreen(heading, navController) {
        RemoteList<QuizQuestion>("quiz_questions?subcat=$subcatid", LevelScreenTryAgainLabel) { qs ->
            LevelList(qs, passed) { navController.navigate(Screen.test.withArgs(heading, subcatid, it, catname, catid)) }
        }
    }
}
