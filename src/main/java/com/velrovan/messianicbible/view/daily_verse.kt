/*
 * Shows the day's verse. The verse list is loaded through RemoteList from daily_verse, and
 * verseForDate picks the entry whose date equals today's, otherwise an entry indexed by the date's
 * digits. For example, "2025-03-07" gives 20250307, and % 10 picks index 7. The verse is shown
 * beside a popup image, can be shared as text, or opened in the home reader at its book, chapter
 * and verse. The function takes a Composer and passes it to runComposable instead of being marked
 * @Composable.
 */
package com.velrovan.messianicbible.view

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.RemoteList
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.commonUI.runComposable
import com.velrovan.messianicbible.dailyversePopupImage
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.navigation.Screen
import com.velrovan.messianicbible.viewModel.popupimageEntity_viewmodel
import java.time.LocalDate

/**
 * date is compared as text with LocalDate's ISO form yyyy-MM-dd, so other formats never match.
 */
data class DailyVerse(val date: String, val booknum: Int, val chapter: Int, val bookname: String, val verse: Int, val text: String)

/** The verse listed for [date] (yyyy-MM-dd), else one picked by the date's number. */
fun verseForDate(verses: List<DailyVerse>, date: String): DailyVerse =
    verses.firstOrNull { it.date == date } ?: verses[date.replace("-", "").toInt() % verses.size]

/** Today's verse from the content server, with a popup image beside it; share it or read it in Home. */
fun daily_verse(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) = runComposable(composer) {
    AppScreen("Daily Verse", navController) {
        RemoteList<DailyVerse>("daily_verse") { verses ->
            val v = verseForDate(verses, LocalDate.now().toString())
            // Gives the form used in both the display and the shared text, such as "John 3:16".
            val reference = "${v.bookname} ${v.chapter}:${v.verse}"
            Row(Modifier.padding(16.dp)) {
                // ViewModelProvider scoped to mainActivity returns the activity's single instance
                // of this view model.
                dailyversePopupImage(mainActivity, Modifier.size(120.dp), ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java])
                Column(Modifier.padding(start = 12.dp)) {
                    Text(reference, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_18))
                    Text(v.text, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
                }
            }
            Row(Modifier.padding(16.dp, 0.dp)) {
                Button(onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${v.text} ($reference)")
                    mainActivity.startActivity(Intent.createChooser(send, "Share"))
                }) { Text("Share", fontFamily = regular) }
                // Passes the arguments in the order booknum, chapter, bookname, verse, the same
                // order saveVerse uses for Screen.home.
                Button({ navController.navigate(Screen.home.withArgs(v.booknum, v.chapter, v.bookname, v.verse)) }, Modifier.padding(start = 12.dp)) { Text("Read", fontFamily = regular) }
            }
        }
    }
}
