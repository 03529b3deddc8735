package com.velrovan.messianicbible.databases

import android.content.Context
import androidx.room.Room

private var shared: Pair<Context, AppDatabase>? = null

/** The app's one Room database (version 10, upgraded from 8 by the two migrations), one per application. */
fun appDatabase(context: Context): AppDatabase = synchronized(AppDatabase::class) {
    val app = context.applicationContext
    shared?.takeIf { it.first === app }?.second
        ?: Room.databaseBuilder(app, AppDatabase::class.java, "messianicbible.db")
            .addMigrations(Migration8To9(), Migration9To10()).allowMainThreadQueries().build()
            .also { shared = app to it }
}
