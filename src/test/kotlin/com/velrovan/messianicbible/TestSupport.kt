package com.velrovan.messianicbible

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.velrovan.messianicbible.stubs.ContentServer

typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/** MainActivity launched the way Android does, with the content server stand-in running. */
fun appRule(): AppRule = createAndroidComposeRule<MainActivity>().also { ContentServer.start() }

/** Waits for the screen to settle, network answers included. */
fun AppRule.settle() {
    repeat(6) { mainClock.advanceTimeBy(500); waitForIdle(); Thread.sleep(100) }
    waitForIdle()
}

/** Settles until [condition] holds, for at most about 10 s. */
fun AppRule.waitFor(condition: () -> Boolean) {
    repeat(10) { if (condition()) return; settle() }
    check(condition()) { "not on screen; shown: ${texts()}" }
}

fun AppRule.hasOnScreen(text: String, substring: Boolean = false) =
    onAllNodes(hasText(text, substring) or hasContentDescription(text, substring)).fetchSemanticsNodes().isNotEmpty()

/** Waits until [text] shows, then clicks its first node. */
fun AppRule.click(text: String) {
    waitFor { hasOnScreen(text) }
    val node = onAllNodes(hasText(text) or hasContentDescription(text)).onFirst()
    runCatching { node.performScrollTo() }
    node.performClick()
    settle()
}

/** Types into the focused text field, or the first one. */
fun AppRule.type(text: String) {
    val field = if (onAllNodes(isFocused()).fetchSemanticsNodes().isNotEmpty()) onAllNodes(isFocused()) else onAllNodes(hasSetTextAction())
    field.onFirst().performTextInput(text)
    settle()
}

fun AppRule.back() {
    runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    settle()
}

/** The texts on screen, in tree order. */
fun AppRule.texts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
        node.children.forEach(::walk)
    }
    onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
    return out
}

/** From the start (splash, onboarding on the first run) to the home dashboard's menu, then [item] there. */
fun AppRule.openMenu(item: String) {
    waitFor { hasOnScreen("Get Started") || hasOnScreen("Menu") }
    if (hasOnScreen("Get Started")) click("Get Started")
    click("Menu")
    click(item)
}
