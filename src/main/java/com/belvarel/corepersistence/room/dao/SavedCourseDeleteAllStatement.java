/*
 * Supplies the fixed SQL that empties saved_courses, so SharedSQLiteStatement can compile it once
 * and reuse it for each deleteAll call.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * SharedSQLiteStatement implementation for 'SavedCourseDao.deleteAll'
 */
class SavedCourseDeleteAllStatement extends SharedSQLiteStatement {
    final SavedCourseDaoImpl dao;

    SavedCourseDeleteAllStatement(SavedCourseDaoImpl savedCourseDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = savedCourseDaoImpl;
    }

    @Override
    public String createQuery() {
        // Has no placeholders, so no binding is needed before execution.
        return "DELETE FROM saved_courses";
    }
}
