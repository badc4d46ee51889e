/*
 * Removes a saved course by primary key. createQuery gives the parameterized DELETE, and bind
 * fills its single placeholder from the entity. The base adapter then runs the statement for each
 * entity passed to it.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.SavedCourseEntity;

/**
 * EntityDeletionOrUpdateAdapter implementation for 'SavedCourseDao.delete'
 */
class SavedCourseDeletionAdapter extends EntityDeletionOrUpdateAdapter<SavedCourseEntity> {
    final SavedCourseDaoImpl dao;

    SavedCourseDeletionAdapter(SavedCourseDaoImpl savedCourseDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        dao = savedCourseDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SavedCourseEntity savedCourseEntity) {
        // Placeholder 1 is the only one; an id with no matching row deletes nothing and raises no
        // error.
        supportSQLiteStatement.bindLong(1, savedCourseEntity.getId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `saved_courses` WHERE `id` = ?";
    }
}
