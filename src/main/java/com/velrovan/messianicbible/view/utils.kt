/*
 * Holds app-wide mutable route strings, shared integer sizes and a wrapper over one
 * SharedPreferences file. Each tracker can be written directly or through its setter, and both
 * change the same field. Each tracker therefore has a single value, and it starts as empty text.
 */
package com.velrovan.messianicbible.view

import android.content.Context

/** Shared screen trackers (each var and its setter are one state), sizes and preferences. */
object utils {
    @JvmField var readingplanScreenHandler: String = ""
    @JvmField var screenBackCondition: String = ""
    @JvmField var screenBackHandler: String = ""
    @JvmField var versereadscreenvalue: String = ""
    @JvmField var screenHandling_variableForReadingPlans: String = ""
    @JvmField var readingplan_search_screen_backHandler: String = ""

    fun setReadingplanScreenHandler(route: String) { readingplanScreenHandler = route }
    fun setScreenBackCondition(route: String) { screenBackCondition = route }
    fun setScreenBackHandler(route: String) { screenBackHandler = route }
    fun setVersereadscreenvalue(route: String) { versereadscreenvalue = route }
    fun setScreenHandling_variableForReadingPlans(route: String) { screenHandling_variableForReadingPlans = route }
    fun setReadingplan_search_screen_backHandler(route: String) { readingplan_search_screen_backHandler = route }

    const val iconfortopbar = 24
    const val size100to150 = 120
    const val size250to300 = 270
    const val size12to17 = 14
    const val size14 = 14
    const val size15 = 15
    const val size18 = 18
    const val size25 = 25
    const val text_size_14 = 14
    const val text_size_16 = 16
    const val text_size_18 = 18
    const val rateus_content = 16

    /** The app's SharedPreferences. */
    object sharedHelper {
        private fun prefs(context: Context) = context.getSharedPreferences("messianicbible", Context.MODE_PRIVATE)
        /**
         * Returns null when the key was never stored or has been removed, which startRoute uses to
         * detect the first run.
         */
        fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)
        /**
         * SharedPreferences treats putString with a null value as removing the key. apply updates
         * memory at once and writes to disk in the background.
         */
        fun putString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()
        fun clear(context: Context) = prefs(context).edit().clear().apply()
    }
}
