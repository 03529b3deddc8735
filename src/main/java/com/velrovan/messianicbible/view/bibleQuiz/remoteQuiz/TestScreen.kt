package com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz

import android.content.Context
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.Entity.roomEntity.SavedItem
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.view.utils

/** A quiz question (remote, or local with its [difficult]). */
class QuizQuestion(val id: String, val level: String, val question: String, val options: List<String>, val answer: String, val difficult: String?)

/** A finished test: its review [route], the score and the answers chosen ("" for none). */
class QuizResult(val route: String, val score: Int, val total: Int, val chosen: List<String>)

/** How many [chosen] answers are the [right] ones. */
fun quizScore(chosen: List<String>, right: List<String>) = chosen.zip(right).count { (c, r) -> c == r }

/** Half the answers or more right passes the level. */
fun quizPassed(score: Int, total: Int) = total > 0 && score * 2 >= total

/** Keeps the test's result (and the level as passed when it is), logs it, and gives the score. */
fun keepResult(context: Context, kind: String, prefix: String, level: String, title: String, route: String, qs: List<QuizQuestion>, chosen: Map<Int, String>): Int {
    val answers = List(qs.size) { chosen[it].orEmpty() }
    val score = quizScore(answers, qs.map { it.answer })
    saveItem(context, kind, prefix + level, title, QuizResult(route, score, qs.size, answers))
    if (quizPassed(score, qs.size)) saveItem(context, "quiz_pass", prefix + level, title, level)
    logActivity(context, "Quiz: $title", route)
    return score
}

fun keptResult(context: Context, kind: String, id: String) =
    appDatabase(context).savedDao().get(kind, id)?.let { Gson().fromJson(it.data, QuizResult::class.java) }

@Composable
internal fun RecentResults(navController: NavHostController, items: List<SavedItem>) = items.forEach {
    val r = Gson().fromJson(it.data, QuizResult::class.java)
    ListRow(it.title, "Score ${r.score}/${r.total}") { navController.navigate(r.route) }
}

@Composable
internal fun QuizButton(text: String, onClick: () -> Unit) =
    Button(onClick, Modifier.padding(12.dp, 4.dp), colors = ButtonDefaults.buttonColors(barColor)) { Text(text, color = Color.White, fontFamily = regular) }

/** A question with its options; with [reveal], the answer chosen and the right one. */
@Composable
internal fun QuizQuestionView(q: QuizQuestion, chosen: String?, reveal: Boolean, onChoose: (String) -> Unit = {}) = Column(Modifier.padding(12.dp)) {
    Text(q.question, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
    q.options.forEach { o ->
        Text(o, Modifier.fillMaxWidth().background(if (o == chosen) barColor.copy(0.2f) else Color.Transparent).clickable(!reveal) { onChoose(o) }.padding(12.dp, 8.dp), fontFamily = regular)
    }
    if (reveal && chosen != null) Text("Your answer: ${chosen.ifEmpty { "none" }}", fontFamily = regular)
    if (reveal) Text("Answer: ${q.answer}", color = barColor, fontFamily = regular)
}

/** A kept result: the score, then each question with the chosen and the right answer. */
@Composable
internal fun ResultView(qs: List<QuizQuestion>, r: QuizResult?, extra: @Composable (QuizQuestion) -> Unit = {}) = Column(Modifier.verticalScroll(rememberScrollState())) {
    r?.let { QuizHeader("Score: ${it.score}/${it.total}") }
    qs.forEachIndexed { i, q -> QuizQuestionView(q, r?.chosen?.getOrNull(i).orEmpty(), true); extra(q) }
}

/** The questions to answer, one answer each, then "Submit" (asking first); once [score] is known, the score and [after]. */
@Composable
internal fun QuizRun(qs: List<QuizQuestion>, chosen: MutableMap<Int, String>, score: Int?, submit: () -> Unit, after: @Composable ColumnScope.() -> Unit) {
    var confirm by remember { mutableStateOf(false) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        if (score == null) {
            qs.forEachIndexed { i, q -> QuizQuestionView(q, chosen[i], false) { chosen[i] = it } }
            QuizButton("Submit") { confirm = true }
        } else {
            QuizHeader("Score: $score/${qs.size}")
            QuizHeader(if (quizPassed(score, qs.size)) "Passed" else "Not passed")
            after()
        }
    }
    if (confirm && score == null) AlertDialog({ confirm = false }, text = { Text("Submit your answers?", fontFamily = regular) },
        confirmButton = { Button({ confirm = false; submit() }, colors = ButtonDefaults.buttonColors(barColor), content = TestScreenExtraYesLabel) },
        dismissButton = { TextButton({ confirm = false }) { Text("Cancel", fontFamily = regular) } })
}

/** The level's questions; the score at the end, kept, with the review and the ways back. */
@Composable
fun TestScreen(navController: NavHostController, mainActivity: MainActivity, heading: String, subcat: String, level: String, catname: String, catid: String) {
    val context = LocalContext.current
    val chosen = remember { mutableStateMapOf<Int, String>() }
    var score by rememberSaveable { mutableStateOf<Int?>(null) }
    val review = Screen.reviewAns.withArgs(subcat, heading, level, catname, catid)
    AppScreen("$heading level $level", navController) {
        RemoteList<QuizQuestion>("quiz_questions?subcat=$subcat&level=$level") { qs ->
            QuizRun(qs, chosen, score, { score = keepResult(context, "quiz_result", "r$subcat-", level, "$heading level $level", review, qs, chosen) }) {
                QuizButton("Review answers") { navController.navigate(review) }
                Button({ navController.popBackStack() }, Modifier.padding(12.dp, 4.dp), colors = ButtonDefaults.buttonColors(barColor), content = TestScreenBackLevelsLabel)
                OutlinedButton({ navController.popBackStack(Screen.quizHome.route, false) }, Modifier.padding(12.dp, 4.dp), content = TestScreenBackToHomeLabel)
            }
        }
    }
}
