/*
 * Persists reading plans. Opening a plan saves its details; starting it inserts all day rows and
 * activity rows in one call with IGNORE. Rows whose keys already exist are skipped, so starting
 * again keeps existing marks. Marks apply to a whole day, while completion and deletion apply to
 * every row of a plan. Reminders and recent searches go to their own tables.
 */
package com.velrovan.messianicbible.databases

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.velrovan.messianicbible.Entity.roomEntity.*

/** Reading plans: opened and started plans, their marks and reminders, recent searches. */
@Dao
interface ReadingPlanDao {
    // REPLACE on id updates a plan that was already saved.
    @Insert(onConflict = REPLACE) fun savePlan(plan: readingPlan_planDetails)
    // Matches on planId, which is not the key. If several rows share it, Room returns the first.
    @Query("SELECT * FROM readingPlan_planDetails WHERE planId = :planId") fun plan(planId: String): readingPlan_planDetails?
    @Insert(onConflict = IGNORE) fun start(days: List<readingplans_daysdetails_and_status>, activity: List<planday_activity>)
    // Sorted by day, then by id, so the verses within a day keep their key order.
    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planId ORDER BY planday, id") fun days(planId: String): List<readingplans_daysdetails_and_status>
    // SQLite yields one row per planId. Plan-wide columns are the same on every row, while per-day
    // columns come from whichever row SQLite picks.
    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE plan_completed = :completed GROUP BY planId")
    fun plans(completed: Boolean): List<readingplans_daysdetails_and_status>
    // Marks every row of that day, one per verse, and stamps each with the same time.
    @Query("UPDATE readingplans_daysdetails_and_status SET isMark = 1, timestamp = :time WHERE planId = :planId AND planday = :day") fun mark(planId: String, day: Int, time: Long)
    // Updates every row of the plan, so all its days show it as completed and inactive.
    @Query("UPDATE readingplans_daysdetails_and_status SET plan_completed = 1, active_plan = 0 WHERE planId = :planId") fun complete(planId: String)
    // Removes only the day rows. The activity rows are removed by deleteActivity, a separate call.
    @Query("DELETE FROM readingplans_daysdetails_and_status WHERE planId = :planId") fun delete(planId: String)
    @Query("DELETE FROM planday_activity WHERE planId = :planId") fun deleteActivity(planId: String)
    @Insert(onConflict = REPLACE) fun saveReminder(reminder: readingplan_reminder_Entity)
    // Uses the lowercase planid column of the reminder table.
    @Query("SELECT * FROM readingplan_reminder_Entity WHERE planid = :planId") fun reminder(planId: String): readingplan_reminder_Entity?
    @Query("SELECT * FROM readingplan_reminder_Entity") fun reminders(): List<readingplan_reminder_Entity>
    // REPLACE on planId keeps one search entry per plan and refreshes its timestamp.
    @Insert(onConflict = REPLACE) fun saveSearch(plan: reading_bible_recent_search_plan)
    // Most recent search first.
    @Query("SELECT * FROM reading_bible_recent_search_plan ORDER BY timestamp DESC") fun recentSearches(): List<reading_bible_recent_search_plan>
}
