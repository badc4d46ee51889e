/*
 * Runs the bound saved-course query and returns a SavedCourseEntity built from the id column of
 * the first row. When no row comes back, it throws EmptyResultSetException, so the wrapping Single
 * reports an error instead of emitting null. The query stays bound across calls and is released
 * only at finalization.
 */
package com.belvarel.corepersistence.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.belvarel.corepersistence.room.entity.SavedCourseEntity;

import java.util.concurrent.Callable;

/**
 * Callable for 'SavedCourseDao.getById'
 */
class SavedCourseByIdCallable implements Callable<SavedCourseEntity> {
    final RoomSQLiteQuery query;

    final SavedCourseDaoImpl dao;

    SavedCourseByIdCallable(SavedCourseDaoImpl savedCourseDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = savedCourseDaoImpl;

        this.query = roomSQLiteQuery;
    }

    @Override
    protected void finalize() {
        // Releasing here rather than in call keeps the query usable for repeated calls, such as
        // resubscriptions.
        this.query.release();
    }

    @Override
    public SavedCourseEntity call() throws Exception {
        SavedCourseEntity savedCourseEntity;
        // Runs on the calling thread; the cursor is closed in the finally block whether mapping
        // succeeds or throws.
        Cursor cursor = dao.database.query(this.query);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            // Only the first row is read; with no rows, the null result leads to the exception
            // below.
            if (cursor.moveToFirst()) {
                savedCourseEntity = new SavedCourseEntity(cursor.getInt(idIndex));
            } else {
                savedCourseEntity = null;
            }
            if (savedCourseEntity != null) {
                return savedCourseEntity;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
        } finally {
            cursor.close();
        }
    }
}
