/*
 * Declares DAOs for popup images, saved items and commentary, and the Room database that joins
 * them with the alarm and reading-plan DAOs. Room generates the implementations of AppDatabase and
 * of every DAO interface. No DAO method suspends, so callers block until the query finishes. The
 * database lists ten entity classes at schema version 10.
 */
package com.velrovan.messianicbible.databases

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.velrovan.messianicbible.Entity.roomEntity.*

@Dao
interface PopupImageDao {
    @Query("SELECT COUNT(*) FROM popupimageentity") fun count(): Int
    // Room binds the Boolean as 1 or 0, which matches how it stores the isloaded column.
    @Query("SELECT * FROM popupimageentity WHERE isloaded = :flag") fun byLoaded(flag: Boolean): List<popupimageentity>
    @Query("UPDATE popupimageentity SET isloaded = :flag WHERE id = :id") fun updateLoaded(flag: Boolean, id: Int)
    // REPLACE on the id key overwrites an existing row, including its isloaded flag, with the
    // incoming values.
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertAll(list: List<popupimageentity>)
}

@Dao
interface SavedDao {
    /**
     * REPLACE on the kind and itemId key keeps one row per pair. A second save updates title, data
     * and time; favouritesKeptOnce checks that one row remains.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun save(item: SavedItem)
    /**
     * Deleting a pair that was never saved changes nothing.
     */
    @Query("DELETE FROM saved_item WHERE kind = :kind AND itemId = :itemId") fun delete(kind: String, itemId: String)
    /**
     * Newest first, by the time column.
     */
    @Query("SELECT * FROM saved_item WHERE kind = :kind ORDER BY time DESC") fun byKind(kind: String): List<SavedItem>
    /**
     * Null when that kind and item pair has no row.
     */
    @Query("SELECT * FROM saved_item WHERE kind = :kind AND itemId = :itemId") fun get(kind: String, itemId: String): SavedItem?
    @Query("SELECT * FROM saved_item ORDER BY time DESC") fun all(): List<SavedItem>
}

@Dao
interface CommentDao {
    /**
     * Matches one exact verse and returns every commentary row stored for it.
     */
    @Query("SELECT * FROM commentrybibleEntity WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun byVerse(booknum: Int, chapternum: Int, versenum: Int): List<commentrybibleEntity>
    /**
     * Inserts a new commentary or replaces the one with the same text id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun upsert(entity: commentrybibleEntity)
    @Query("DELETE FROM commentrybibleEntity WHERE id = :id") fun delete(id: String)
    @Query("SELECT * FROM commentrybibleEntity") fun all(): List<commentrybibleEntity>
}

/**
 * The entity list and version define the schema Room checks when it opens the database. Changing a
 * table means raising the version and providing a migration. With exportSchema false, no schema
 * file is written.
 */
@Database(
    entities = [planday_activity::class, readingPlan_planDetails::class, readingbible_category::class,
        reading_bible_recent_search_plan::class, readingplan_reminder_Entity::class,
        readingplans_daysdetails_and_status::class, commentrybibleEntity::class, popupimageentity::class, SavedItem::class,
        AlarmItem::class],
    version = 10, exportSchema = false,
)
/**
 * Room generates the subclass. Each abstract getter returns the generated DAO, backed by this
 * database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun alarmDao(): AlarmDao
    abstract fun popupDao(): PopupImageDao
    abstract fun savedDao(): SavedDao
    abstract fun commentDao(): CommentDao
    abstract fun readingPlanDao(): ReadingPlanDao
}
