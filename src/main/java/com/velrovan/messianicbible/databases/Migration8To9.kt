/*
 * Moves a Room database from schema version 8 to 9 by creating six reading-plan tables with raw
 * SQL. Room runs migrate once while opening a database stored at version 8, and the statements run
 * in the order written, so a failure leaves every later table uncreated. Room then checks each
 * table against its entity definitions, so every column name, type, nullability and primary key
 * here has to match those entities or opening the database fails.
 */
package com.velrovan.messianicbible.databases

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room picks this object only for the step from version 8 to 9; a jump across several versions
 * chains it with the other migrations.
 */
class Migration8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // An exception here is printed and rethrown, so the upgrade fails and stays at version 8
        // rather than going on with tables missing.
        try {
            // Book, chapter and verse are stored as TEXT while day is INTEGER, so readers get
            // those three back as strings.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'planday_activity' " +
                    "('id' INTEGER NOT NULL, " +
                    "'planId' TEXT NOT NULL," +
                    "'day' INTEGER NOT NULL," +
                    "'booknum' TEXT NOT NULL," +
                    "'chapternum' TEXT NOT NULL," +
                    "'versenum' TEXT NOT NULL," +
                    "PRIMARY KEY('id'))")

            // The key is the integer id, not planId, so nothing in this table stops the same plan
            // from being stored in several rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'readingPlan_planDetails' " +
                    "('id' INTEGER NOT NULL, " +
                    "'categoryId' TEXT NOT NULL," +
                    "'categoryTitle' TEXT NOT NULL," +
                    "'planDaysCount' TEXT NOT NULL," +
                    "'planDescription' TEXT NOT NULL," +
                    "'planId' TEXT NOT NULL," +
                    "'planImage' TEXT NOT NULL," +
                    "'planName' TEXT NOT NULL," +
                    "'planPublisherDetails' TEXT NOT NULL," +
                    "'planPublisherName' TEXT NOT NULL," +
                    "'planPublisherSiteLink' TEXT NOT NULL," +
                    "'type' INTEGER NOT NULL," +
                    "PRIMARY KEY('id'))")

            // categoryId is the key here, so a second row with the same categoryId conflicts with
            // the first.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'readingbible_category' " +
                    "('categoryColor' TEXT NOT NULL, " +
                    "'categoryId' TEXT NOT NULL," +
                    "'categoryImageUrl' TEXT NOT NULL," +
                    "'categoryTitle' TEXT NOT NULL," +
                    "'plan_count' INTEGER NOT NULL," +
                    "PRIMARY KEY('categoryId'))")

            // Keying on planId keeps at most one recent-search row per plan, with timestamp stored
            // beside the plan fields.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'reading_bible_recent_search_plan' " +
                    "('categoryId' TEXT NOT NULL, " +
                    "'categoryTitle' TEXT NOT NULL," +
                    "'planDaysCount' TEXT NOT NULL," +
                    "'planDescription' TEXT NOT NULL," +
                    "'planId' TEXT NOT NULL," +
                    "'planImage' TEXT NOT NULL," +
                    "'planName' TEXT NOT NULL," +
                    "'planPublisherDetails' TEXT NOT NULL," +
                    "'planPublisherName' TEXT NOT NULL," +
                    "'planPublisherSiteLink' TEXT NOT NULL," +
                    "'timestamp' INTEGER NOT NULL," +
                    "PRIMARY KEY('planId'))")

            // planday and totalplanday are TEXT while remindertimestamp and status are INTEGER, so
            // any arithmetic on days needs a conversion from string.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'readingplan_reminder_Entity' " +
                    "('id' INTEGER NOT NULL, " +
                    "'planid' TEXT NOT NULL," +
                    "'planName' TEXT NOT NULL," +
                    "'planDescription' TEXT NOT NULL," +
                    "'planday' TEXT NOT NULL," +
                    "'totalplanday' TEXT NOT NULL," +
                    "'remindertimestamp' INTEGER NOT NULL," +
                    "'status' INTEGER NOT NULL," +
                    "'categoryId' TEXT NOT NULL," +
                    "'categoryTitle' TEXT NOT NULL," +
                    "'planDaysCount' TEXT NOT NULL," +
                    "'planImage' TEXT NOT NULL," +
                    "'planPublisherDetails' TEXT NOT NULL," +
                    "'planPublisherName' TEXT NOT NULL," +
                    "'planPublisherSiteLink' TEXT NOT NULL," +
                    "PRIMARY KEY('id'))")

            // Each row carries a plan's details together with one day's verse reference and its
            // progress columns; startplanid and planday are INTEGER while booknum, chapternum and
            // versenum stay TEXT, as in planday_activity.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'readingplans_daysdetails_and_status' " +
                    "('id' INTEGER NOT NULL, " +
                    "'categoryId' TEXT NOT NULL," +
                    "'categoryTitle' TEXT NOT NULL," +
                    "'planDaysCount' TEXT NOT NULL," +
                    "'planDescription' TEXT NOT NULL," +
                    "'planId' TEXT NOT NULL," +
                    "'startplanid' INTEGER NOT NULL," +
                    "'planImage' TEXT NOT NULL," +
                    "'planName' TEXT NOT NULL," +
                    "'planPublisherDetails' TEXT NOT NULL," +
                    "'planPublisherName' TEXT NOT NULL," +
                    "'planPublisherSiteLink' TEXT NOT NULL," +
                    "'planday' INTEGER NOT NULL," +
                    "'booknum' TEXT NOT NULL," +
                    "'chapternum' TEXT NOT NULL," +
                    "'versenum' TEXT NOT NULL," +
                    "'isMark' INTEGER NOT NULL," +
                    "'timestamp' INTEGER NOT NULL," +
                    "'active_plan' INTEGER NOT NULL," +
                    "'plan_completed' INTEGER NOT NULL," +
                    "PRIMARY KEY('id'))")
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing the same exception object keeps its original type and stack trace for the
            // caller that opened the database.
            throw e
        }
    }
}
