package com.velrovan.messianicbible

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would (MainActivity under Robolectric, content server stand-in running),
 * performs -Dsteps (click:TEXT; type:TEXT; back, separated by ;), prints the texts on screen after
 * each step and writes target/screen.png of the last screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @get:Rule
    val rule = appRule()

    @Test
    fun run() {
        rule.settle()
        println("== start\n" + rule.texts().joinToString("\n"))
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            when {
                step.startsWith("click:") -> rule.click(step.removePrefix("click:"))
                step.startsWith("type:") -> rule.type(step.removePrefix("type:"))
                step == "back" -> rule.back()
                else -> error("unknown step: $step")
            }
            println("== $step\n" + rule.texts().joinToString("\n"))
        }
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
