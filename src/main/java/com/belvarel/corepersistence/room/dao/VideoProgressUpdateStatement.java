/*
 * Holds one reusable SQL statement that sets the video download progress on every lesson row whose
 * videoDownloadRequest_id matches.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VideoProgressUpdateStatement extends SharedSQLiteStatement {
    final OfflineLessonDaoImpl _lessonDaoImpl;

    VideoProgressUpdateStatement(final OfflineLessonDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        _lessonDaoImpl = daoImpl;
    }


    @Override
    public String createQuery() {
        // Parameter 1 is the new progress, parameter 2 the request id.
        return "UPDATE offline_lessons SET videoDownloadRequest_progress = ? WHERE videoDownloadRequest_id = ?";
    }
}
