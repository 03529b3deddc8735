/*
 * Shows the questions from bible_faq.json under a search box. Tapping a question shows its answer
 * beneath it, and tapping it again hides it. Every keystroke changes query, and the list is
 * filtered again through faqSearch on the next composition.
 */
package com.velrovan.messianicbible.view.bibleFAQ

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*

data class Faq(val q: String, val a: String)

/** The questions whose question or answer holds [query] (any case); all for a blank query. */
fun faqSearch(all: List<Faq>, query: String) = all.filter { query.trim().let { q -> it.q.contains(q, true) || it.a.contains(q, true) } }

@Composable
fun BibleFAQ(mainActivity: MainActivity, navController: NavHostController) {
    val all = remember { readAssetList<Faq>(mainActivity, "bible_faq.json") }
    var query by remember { mutableStateOf("") }
    var open by remember { mutableStateOf<Faq?>(null) }
    AppScreen("Bible FAQ", navController) {
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp), placeholder = { Text("Search", fontFamily = regular) }, singleLine = true)
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // e.g. " Grace " is trimmed to "Grace", which matches "grace" in a question or answer
            // in any case.
            faqSearch(all, query).forEach { faq ->
                ListRow(faq.q) { open = faq.takeIf { open != it } }
                if (open == faq) Text(faq.a, Modifier.padding(16.dp, 8.dp), Color.DarkGray, fontFamily = regular)
            }
        }
    }
}
