/*
 * Room entity classes for the reading-plan, commentary, popup-image and saved-item tables; each
 * data class is one table and its properties are the columns. Most tables are keyed by a single
 * column. SavedItem uses the pair kind and itemId, so the same item id can be saved once under
 * each kind. Saving the same pair again replaces that row, and the day counts and verse numbers of
 * the plan tables are kept as text.
 */
package com.velrovan.messianicbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

// Tables as Migration8To9 / Migration9To10 create them (Room checks the schema after migrating).

@Entity(tableName = "planday_activity")
data class planday_activity(
    @PrimaryKey val id: Int, val planId: String, val day: Int,
    val booknum: String, val chapternum: String, val versenum: String,
)

/**
 * Keyed by id, not planId. ReadingPlanDao.plan therefore looks plans up by a column that does not
 * have to be unique.
 */
@Entity(tableName = "readingPlan_planDetails")
data class readingPlan_planDetails(
    @PrimaryKey val id: Int, val categoryId: String, val categoryTitle: String, val planDaysCount: String,
    val planDescription: String, val planId: String, val planImage: String, val planName: String,
    val planPublisherDetails: String, val planPublisherName: String, val planPublisherSiteLink: String, val type: Int,
)

/**
 * categoryId is the key even though it is not the first column.
 */
@Entity(tableName = "readingbible_category")
data class readingbible_category(
    val categoryColor: String, @PrimaryKey val categoryId: String, val categoryImageUrl: String,
    val categoryTitle: String, val plan_count: Int,
)

/**
 * Keyed by planId, so saving a search for a plan already listed replaces that row. The search
 * keeps one entry, with the new timestamp.
 */
@Entity(tableName = "reading_bible_recent_search_plan")
data class reading_bible_recent_search_plan(
    val categoryId: String, val categoryTitle: String, val planDaysCount: String, val planDescription: String,
    @PrimaryKey val planId: String, val planImage: String, val planName: String, val planPublisherDetails: String,
    val planPublisherName: String, val planPublisherSiteLink: String, val timestamp: Long,
)

/**
 * The plan column is spelled planid here, and the reminder queries use that spelling. The key is
 * id, so one plan can have several reminder rows.
 */
@Entity(tableName = "readingplan_reminder_Entity")
data class readingplan_reminder_Entity(
    @PrimaryKey val id: Int, val planid: String, val planName: String, val planDescription: String,
    val planday: String, val totalplanday: String, val remindertimestamp: Long, val status: Int,
    val categoryId: String, val categoryTitle: String, val planDaysCount: String, val planImage: String,
    val planPublisherDetails: String, val planPublisherName: String, val planPublisherSiteLink: String,
)

/**
 * One row per plan day and verse, each repeating the plan's details. isMark and timestamp are
 * updated per day, while active_plan and plan_completed are updated for every row of a plan.
 */
@Entity(tableName = "readingplans_daysdetails_and_status")
data class readingplans_daysdetails_and_status(
    @PrimaryKey val id: Int, val categoryId: String, val categoryTitle: String, val planDaysCount: String,
    val planDescription: String, val planId: String, val startplanid: Int, val planImage: String,
    val planName: String, val planPublisherDetails: String, val planPublisherName: String,
    val planPublisherSiteLink: String, val planday: Int, val booknum: String, val chapternum: String,
    val versenum: String, val isMark: Boolean, val timestamp: Long, val active_plan: Boolean, val plan_completed: Boolean,
)

/**
 * Keyed by a text id. Several rows can share one book, chapter and verse, which is why byVerse
 * returns a list.
 */
@Entity(tableName = "commentrybibleEntity")
data class commentrybibleEntity(
    @PrimaryKey val id: String, val booknum: Int, val chapternum: Int, val versenum: Int, val verse_details: String,
)

/**
 * isloaded is the flag that PopupImageDao filters and updates.
 */
@Entity(tableName = "popupimageentity")
data class popupimageentity(
    @PrimaryKey val id: Int, val appid: String, val image: String, val title: String, val link: String, val isloaded: Boolean,
)

/** One row per saved thing (favourite, kept item, mark as read, activity entry...): [kind] says which. */
@Entity(tableName = "saved_item", primaryKeys = ["kind", "itemId"])
data class SavedItem(val kind: String, val itemId: String, val title: String, val data: String, val time: Long)
