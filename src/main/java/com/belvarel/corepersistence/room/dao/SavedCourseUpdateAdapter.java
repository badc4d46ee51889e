/*
 * Updates a saved course keyed by its id. Since id is the table's only column, the statement
 * rewrites the id with the same value. OR ABORT makes a constraint violation abort the statement
 * rather than replace or ignore rows.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.SavedCourseEntity;

/**
 * EntityDeletionOrUpdateAdapter implementation for 'SavedCourseDao.update'
 */
class SavedCourseUpdateAdapter extends EntityDeletionOrUpdateAdapter<SavedCourseEntity> {
    final SavedCourseDaoImpl dao;

    SavedCourseUpdateAdapter(SavedCourseDaoImpl savedCourseDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        dao = savedCourseDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SavedCourseEntity savedCourseEntity) {
        // Placeholder 1 is the new SET value and placeholder 2 the WHERE key; for id 7 this yields
        // SET id = 7 WHERE id = 7.
        supportSQLiteStatement.bindLong(1, savedCourseEntity.getId());
        supportSQLiteStatement.bindLong(2, savedCourseEntity.getId());
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `saved_courses` SET `id` = ? WHERE `id` = ?";
    }
}
