package com.belvarel.corepersistence.room

import android.content.Context
import androidx.room.Room

/**
 * Builds the app's [EdukDatabase] (its Room implementation is [EdukDatabase_Impl]).
 */
object EdukDatabaseFactory {
    private const val DATABASE_NAME = "eduk-database"

    fun get(context: Context): EdukDatabase =
        Room.databaseBuilder(context, EdukDatabase::class.java, DATABASE_NAME).fallbackToDestructiveMigrationFrom(1).build()
}
