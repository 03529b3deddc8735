/*
 * Shared building blocks for the screens: a fixed font and bar colour, a top bar with an optional
 * back arrow, a full-screen frame, list rows and a retry panel, plus JSON loading from the network
 * and from bundled assets. Remote data flows from fetchText to fetchJson to Remote. Remote runs
 * the blocking fetch on the IO dispatcher and uses the result to choose between a spinner, the
 * retry panel and the content. Gson reads every payload against a Type, and listType builds that
 * Type for lists because List<T> loses T at runtime.
 */
package com.velrovan.messianicbible.commonUI

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.net.URL
import java.net.URLDecoder

val regular = FontFamily(Font(R.font.regular))
val barColor = Color(0xFF5B2C83)

/** Decodes a URL-encoded route value. */
fun String.stringDecode(): String = URLDecoder.decode(this, "UTF-8")

/** Runs [content] in the composition of [composer], for the screens written as plain functions ending in (Composer?, Int). */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Composer?, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer!!, 1)

/** White title and back arrow on the coloured bar; no arrow without [navController]. */
@Composable
fun TopBar(title: String, navController: NavHostController?, actions: @Composable RowScope.() -> Unit = {}) {
    // The navigation slot is null when there is no controller, so no back arrow is drawn. When
    // there is one, a tap pops a single back-stack entry. The title size goes through
    // getNonScaledSp, so the user's font scale leaves it unchanged.
    TopAppBar(
        title = { Text(title, color = Color.White, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_18)) },
        navigationIcon = navController?.let { nc ->
            { IconButton(onClick = { nc.popBackStack() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back", tint = Color.White) } }
        },
        backgroundColor = barColor,
        actions = actions,
    )
}

/** A screen: the top bar, then [content]. */
@Composable
fun AppScreen(title: String, navController: NavHostController?, actions: @Composable RowScope.() -> Unit = {}, content: @Composable ColumnScope.() -> Unit) {
    // The top bar comes first and content stacks below it in the same column, which fills the
    // screen.
    Column(Modifier.fillMaxSize()) {
        TopBar(title, navController, actions)
        content()
    }
}

/**
 * A titled, empty screen. Passing null hides the back arrow.
 */
@Composable
fun Placeholder(title: String) = AppScreen(title, null) {}

@Composable
fun ListRow(title: String, subtitle: String? = null, onClick: () -> Unit) {
    // clickable comes before padding, so the touch area and ripple include the padding.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_16))
        // Only null hides the subtitle. An empty string still adds an empty Text.
        if (subtitle != null) Text(subtitle, fontFamily = regular, fontSize = getNonScaledSp(utils.text_size_14), color = Color.Gray)
    }
    // The divider sits outside the padded column, so it is emitted into the caller's layout just
    // below the row.
    Divider()
}

val tryAgainLabel: @Composable RowScope.() -> Unit = { Text("Try Again", fontFamily = regular) }

@Composable
fun TryAgain(label: @Composable RowScope.() -> Unit = tryAgainLabel, onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Could not reach the server", fontFamily = regular)
        Button(onClick = onRetry, content = label)
    }
}

/** GET [path] from the content base URL setting. */
fun fetchText(context: Context, path: String): String = URL(context.getString(R.string.content_base_url) + path).readText()

/**
 * Blocks on network I/O and throws on connection errors, HTTP errors and parse failures, so
 * callers must stay off the main thread, as Remote does. An empty body gives null. T is unchecked,
 * so a type mismatch only shows up where the result is used.
 */
fun <T> fetchJson(context: Context, path: String, type: Type): T = Gson().fromJson(fetchText(context, path), type)

/**
 * For example, listType(ContentCategory::class.java) gives the Type of List<ContentCategory>.
 */
fun listType(type: Class<*>): Type = TypeToken.getParameterized(List::class.java, type).type

/** Loads [path] off the main thread: a spinner while loading, "Try Again" when it fails, else [content]. */
@Composable
fun <T> Remote(path: String, type: Type, label: @Composable RowScope.() -> Unit = tryAgainLabel, content: @Composable (T) -> Unit) {
    val context = LocalContext.current
    // Bumping attempt changes a produceState key, which relaunches the fetch.
    var attempt by remember { mutableIntStateOf(0) }
    // The state is not reset when the fetch relaunches. While a retry or a new path is loading,
    // the previous failure or content stays on screen, and the spinner only shows before the first
    // result arrives.
    val result by produceState<Result<T>?>(null, path, attempt) {
        value = withContext(Dispatchers.IO) { runCatching { fetchJson<T>(context, path, type) } }
    }
    // A local copy so the delegated state can be smart-cast below.
    val loaded = result
    if (loaded == null) CircularProgressIndicator(Modifier.padding(24.dp))
    else if (loaded.isFailure) TryAgain(label) { attempt++ }
    else content(loaded.getOrThrow())
}

@Composable
inline fun <reified T> RemoteList(path: String, noinline label: @Composable RowScope.() -> Unit = tryAgainLabel, noinline content: @Composable (List<T>) -> Unit) =
    Remote(path, listType(T::class.java), label, content)

/** A bundled JSON file of src/main/assets. */
fun <T> readAsset(context: Context, name: String, type: Type): T = context.assets.open(name).reader().use { Gson().fromJson(it, type) }

inline fun <reified T> readAssetList(context: Context, name: String): List<T> = readAsset(context, name, listType(T::class.java))
