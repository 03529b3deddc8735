/*
 * Checks that a version 8 database upgrades to version 10 through the two migrations. Room first
 * builds the current schema, then plain SQLite drops the tables the migrations create and sets the
 * version to 8. Room then reopens the file, runs both migrations, and the test uses the recreated
 * tables.
 */
package com.velrovan.messianicbible

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.velrovan.messianicbible.Entity.roomEntity.commentrybibleEntity
import com.velrovan.messianicbible.databases.AppDatabase
import com.velrovan.messianicbible.databases.Migration8To9
import com.velrovan.messianicbible.databases.Migration9To10
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each call builds a new Room instance on the same file, m.db; main-thread queries are allowed
     * so the test can call the DAOs directly.
     */
    private fun open() = Room.databaseBuilder(ctx, AppDatabase::class.java, "m.db")
        .addMigrations(Migration8To9(), Migration9To10()).allowMainThreadQueries().build()

    @Test
    fun version8DatabaseMigratesTo10() {
        // Room's v10 file taken back to v8: without the tables the two migrations create
        open().apply { openHelper.writableDatabase; close() }
        // The file is opened with the platform SQLite API, outside Room, so tables can be dropped
        // without Room checking them.
        SQLiteDatabase.openDatabase(ctx.getDatabasePath("m.db").path, null, 0).use { db ->
            listOf("planday_activity", "readingPlan_planDetails", "readingbible_category", "reading_bible_recent_search_plan",
                "readingplan_reminder_Entity", "readingplans_daysdetails_and_status", "commentrybibleEntity")
                .forEach { db.execSQL("DROP TABLE $it") }
            // With the version at 8, the next Room open must run both migrations to reach 10.
            db.version = 8
        }
        val db = open()
        db.commentDao().upsert(commentrybibleEntity("c1", 1, 2, 3, "note"))
        // A comment stored after the migration is read back by verse, so the recreated table
        // works.
        assertEquals(listOf("note"), db.commentDao().byVerse(1, 2, 3).map { it.verse_details })
        // The plan status table must exist after migration and start empty.
        assertEquals(0, db.query("SELECT * FROM readingplans_daysdetails_and_status", null).use { it.count })
        db.close()
    }
}
