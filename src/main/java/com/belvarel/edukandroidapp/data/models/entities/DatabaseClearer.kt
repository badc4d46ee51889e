/*
 * Implements Clearable by emptying every table of the Room database through clearAllTables, which
 * must run off the main thread.
 */
package com.belvarel.edukandroidapp.data.models.entities

import com.belvarel.corepersistence.room.EdukDatabase

/**
 * Clears [database] tables.
 */
class DatabaseClearer(private val database: EdukDatabase): Clearable {

    override fun clear() {
        database.clearAllTables()
    }
}
