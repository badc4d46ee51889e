/*
 * Supplies the statement Room uses to delete an OfflineLessonEntity row, matching only on its id,
 * so the entity's other fields play no part.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.OfflineLessonEntity;

class LessonDeleteAdapter extends EntityDeletionOrUpdateAdapter<OfflineLessonEntity> {
    final OfflineLessonDaoImpl _lessonDaoImpl;

    LessonDeleteAdapter(final OfflineLessonDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        _lessonDaoImpl = daoImpl;
    }


    @Override
    public String createQuery() {
        return "DELETE FROM `offline_lessons` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, OfflineLessonEntity value) {
        // Parameter 1 is the WHERE id; an id with no matching row deletes nothing.
        stmt.bindLong(1, value.getId());
    }
}
