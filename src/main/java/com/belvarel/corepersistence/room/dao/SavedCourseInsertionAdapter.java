/*
 * Writes saved courses with the single id column. Because the SQL uses INSERT OR REPLACE, a
 * duplicate id replaces the existing row instead of failing. Inserting ids 3, 3 and 5 therefore
 * leaves one row for 3 and one for 5.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.SavedCourseEntity;

/**
 * EntityInsertionAdapter implementation for 'SavedCourseDao.insertAll'
 */
class SavedCourseInsertionAdapter extends EntityInsertionAdapter<SavedCourseEntity> {
    final SavedCourseDaoImpl dao;

    SavedCourseInsertionAdapter(SavedCourseDaoImpl savedCourseDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        dao = savedCourseDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SavedCourseEntity savedCourseEntity) {
        // Fills the one VALUES placeholder with the entity id.
        supportSQLiteStatement.bindLong(1, savedCourseEntity.getId());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `saved_courses`(`id`) VALUES (?)";
    }
}
