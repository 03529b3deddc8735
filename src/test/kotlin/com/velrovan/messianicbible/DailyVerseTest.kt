package com.velrovan.messianicbible

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import com.velrovan.messianicbible.Entity.roomEntity.popupimageentity
import com.velrovan.messianicbible.databases.appDatabase
import com.velrovan.messianicbible.view.DailyVerse
import com.velrovan.messianicbible.view.home.workWithImageDownload
import com.velrovan.messianicbible.view.utils
import com.velrovan.messianicbible.view.verseForDate
import com.velrovan.messianicbible.viewModel.popupimageEntity_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyVerseTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun todaysVerseIsSharedAndRead() {
        rule.openMenu("Daily Verse")
        rule.click("Share")
        val shared = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(rule.hasOnScreen(shared.getStringExtra(Intent.EXTRA_TEXT)!!.substringBefore(" (")))
        rule.click("Read")
        assertFalse(rule.hasOnScreen("Share"))
    }

    @Test
    fun unlistedDateTakesAVerseByItsDay() {
        val verses = listOf("2025-12-25", "2026-01-01", "2026-04-05").map { DailyVerse(it, 1, 1, "Genesis", 1, it) }
        assertEquals(verses[0], verseForDate(verses, "2025-12-25"))
        assertEquals(verses[1], verseForDate(verses, "2026-01-02"))
    }

    @Test
    fun imageIsPickedOnlineOfflineAndFromEmptyLists() {
        val vm = popupimageEntity_viewmodel(rule.activity.application)
        assertEquals(-1 to -1, getImageEntity(vm, true).id to getImageEntity(vm, false).id)
        appDatabase(rule.activity).popupDao().insertAll(listOf(popupimageentity(1, "a", "x", "", "", true), popupimageentity(2, "a", "y", "", "", false)))
        assertEquals(2 to 1, getImageEntity(vm, true).id to getImageEntity(vm, false).id)
    }

    @Test
    fun noAppIdShowsThePlaceholder() {
        val vm = popupimageEntity_viewmodel(rule.activity.application)
        appDatabase(rule.activity).popupDao().insertAll(listOf(popupimageentity(1, "a", "http://localhost:8089/images/blue.png", "", "", false)))
        rule.runOnUiThread { rule.activity.setContent { dailyversePopupImage(rule.activity, Modifier.size(40.dp).testTag("p"), vm) } }
        rule.settle()
        rule.onNodeWithTag("p").assertWidthIsEqualTo(40.dp)
        assertTrue(vm.getNonLoadedANDLoadedImage(true)!!.isEmpty())
    }

    @Test
    fun downloadRunsOncePerAppStart() {
        val dao = appDatabase(rule.activity).popupDao()
        workWithImageDownload(rule.activity)
        rule.waitFor { dao.count() == 3 }
        assertEquals("mb-popup-1", utils.sharedHelper.getString(rule.activity, "POPUP_IMAGE_APPID"))
        appDatabase(rule.activity).clearAllTables()
        workWithImageDownload(rule.activity)
        Thread.sleep(500)
        assertEquals(0, dao.count())
    }
}
