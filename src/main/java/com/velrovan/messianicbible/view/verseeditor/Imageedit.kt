/*
 * Composes a quote image: a background image from a URL with centred text over it, previewed in
 * Compose and rendered to a bitmap for saving or sharing. The editor keeps text, colour, size and
 * place as state. The preview draws these with Compose. export redraws the same values with
 * drawQuote on a fresh download of the image, off the main thread. saveImage writes the result to
 * MediaStore, and share sends that entry's Uri through a chooser.
 */
package com.velrovan.messianicbible.view.verseeditor

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.getNonScaledSp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Downloads and decodes in one call; use closes the stream even when decoding throws. It blocks,
 * so export runs it inside Dispatchers.IO.
 */
fun loadBitmap(url: String): Bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }

/** [image] at 1080 px wide with [text] over it in [color], [size] sp of a 360 dp preview, [place] 0 (top) … 1 (bottom). */
fun drawQuote(image: Bitmap, text: String, color: Int, size: Float, place: Float): Bitmap {
    // Width is fixed at 1080 and height keeps the aspect ratio, multiplied before dividing so
    // integer division does not lose the ratio: an 800×600 image becomes 1080×810. The copy gives
    // a mutable ARGB_8888 bitmap, which Canvas needs to draw into.
    val out = Bitmap.createScaledBitmap(image, 1080, 1080 * image.height / image.width, true).copy(Bitmap.Config.ARGB_8888, true)
    // The scale is 1080 px over a 360 dp preview, which is 3 px per unit, so a size of 24 draws 72
    // px text.
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).also { it.color = color; it.textSize = size * 3 }
    // Lines wrap at 972 px, leaving 54 px on each side of 1080, which matches the x translation
    // below.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 972).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
    // place spreads the free height. With out.height 810, a 210 px text block and place 0.5, the
    // block's top sits at y 300.
    Canvas(out).apply { translate(54f, (out.height - layout.height) * place); layout.draw(this) }
    return out
}

/** Inserts [bitmap] into the shared pictures (MediaStore) as a PNG. */
fun saveImage(context: Context, bitmap: Bitmap): Uri? {
    // The millisecond timestamp in the display name gives each save its own file name.
    val values = ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "quote_${System.currentTimeMillis()}.png"); put(MediaStore.Images.Media.MIME_TYPE, "image/png") }
    // A failed insert returns null before anything is written.
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return uri
}

/** [imageUrl] with a text over it (typed in when [editable]): its colour, size and place, then save or share; an empty text is refused. */
@Composable
fun QuoteImageEditor(title: String, navController: NavHostController, imageUrl: String, initialText: String, editable: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var text by remember { mutableStateOf(initialText) }
    var color by remember { mutableStateOf(Color.White) }
    var size by remember { mutableFloatStateOf(24f) }
    var place by remember { mutableFloatStateOf(0.5f) }
    var message by remember { mutableStateOf("") }
    // Blank text stops here with a message, before any download starts.
    fun export(share: Boolean) {
        if (text.isBlank()) { message = "Write a quote first"; return }
        scope.launch(Dispatchers.Main) {
            // Download, drawing and saving all run on the IO dispatcher; starting the chooser or
            // setting the message happens back on Main.
            val uri = withContext(Dispatchers.IO) { saveImage(context, drawQuote(loadBitmap(imageUrl), text, color.toArgb(), size, place)) }
            if (share) context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri), "Share"))
            else message = "Saved to gallery"
        }
    }
    AppScreen(title, navController) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            if (editable) OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(8.dp), label = { Text("Your quote") })
            Box(Modifier.fillMaxWidth().aspectRatio(1f)) {
                // Crop fills the square preview, while drawQuote keeps the whole image at its own
                // ratio, so the saved picture can show more of the image than the preview.
                AsyncImage(imageUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                // BiasAlignment maps place 0..1 onto -1..1, so Top 0.1 gives -0.8 and Bottom 0.9
                // gives 0.8; this is the preview counterpart of drawQuote's vertical offset.
                Text(text, Modifier.align(BiasAlignment(0f, place * 2 - 1)).padding(16.dp), color, getNonScaledSp(size.toInt()), fontFamily = regular, textAlign = TextAlign.Center)
            }
            Row {
                listOf("White" to Color.White, "Black" to Color.Black, "Gold" to Color(0xFFFFC107), "Red" to Color.Red).forEach { (name, c) ->
                    Box(Modifier.padding(8.dp).size(32.dp).background(c, CircleShape).border(1.dp, Color.Gray, CircleShape).clickable { color = c }.semantics { contentDescription = name })
                }
            }
            // Size runs from 12 to 48. The preview passes it truncated to an int, while export
            // uses the exact float.
            Slider(size, { size = it }, valueRange = 12f..48f)
            Row {
                listOf("Top" to 0.1f, "Middle" to 0.5f, "Bottom" to 0.9f).forEach { (name, p) -> TextButton({ place = p }) { Text(name) } }
            }
            Row {
                Button({ export(false) }, Modifier.padding(4.dp)) { Text("Save") }
                Button({ export(true) }, Modifier.padding(4.dp)) { Text("Share") }
            }
            Text(message, Modifier.padding(8.dp), fontFamily = regular)
        }
    }
}

/** The chosen image with the verse or quote over it. */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, imagename: String?, quotestext: String?, bookindex: String?, chapterindex: String?) =
    QuoteImageEditor("Edit Image", navController, imagename.orEmpty(), quotestext.orEmpty(), false)
