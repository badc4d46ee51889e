/*
 * Runs a bound single-lesson query and maps the first cursor row into an OfflineLessonEntity,
 * including two embedded download requests and an optional progress value. The owning DAO supplies
 * the database and the date and status converters. The DAO binds the query before this callable is
 * built. When no row comes back, call throws EmptyResultSetException, so a Single wrapping this
 * callable fails instead of emitting null.
 */
package com.belvarel.corepersistence.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.belvarel.corepersistence.room.entity.DownloadRequest;
import com.belvarel.corepersistence.room.entity.DownloadStatus;
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity;
import com.belvarel.corepersistence.room.entity.Progress2;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Callable for 'OfflineLessonDao.getLessonById'
 */
class OfflineLessonByIdCallable implements Callable<OfflineLessonEntity> {
    /**
     * Bound query owned by this callable; the same instance is run again on every call, for
     * example on each subscription of a Single built with fromCallable.
     */
    final RoomSQLiteQuery query;

    /**
     * Gives access to the database and to the converters shared with the rest of the DAO.
     */
    final OfflineLessonDaoImpl dao;
    OfflineLessonByIdCallable(OfflineLessonDaoImpl offlineLessonDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = offlineLessonDaoImpl;

        this.query = roomSQLiteQuery;
    }

    /**
     * Hands the query back to Room only when this object is collected, which keeps it bound and
     * usable for any number of call invocations before that.
     */
    @Override
    protected void finalize() {
        this.query.release();
    }

    @Override
    public OfflineLessonEntity call() throws Exception {
        OfflineLessonEntity offlineLessonEntity;
        DownloadRequest videoDownloadRequest;
        DownloadRequest thumbnailDownloadRequest;
        Progress2 progress;
        // Executes synchronously on whichever thread invokes call, so the scheduler chosen for the
        // Single decides where the database work happens.
        Cursor cursor = dao.database.query(this.query);
        try {
            // Indexes are resolved once, before moving the cursor; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column such as an embedded prefixed name is missing
            // from the result.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int durationIndex = cursor.getColumnIndexOrThrow("duration");
            int sizeIndex = cursor.getColumnIndexOrThrow("size");
            int courseIdIndex = cursor.getColumnIndexOrThrow("courseId");
            int positionIndex = cursor.getColumnIndexOrThrow("position");
            int createdAtIndex = cursor.getColumnIndexOrThrow("createdAt");
            int videoIdIndex = cursor.getColumnIndexOrThrow("videoDownloadRequest_id");
            int videoProgressIndex = cursor.getColumnIndexOrThrow("videoDownloadRequest_progress");
            int videoUriIndex = cursor.getColumnIndexOrThrow("videoDownloadRequest_uri");
            int videoSourceUrlIndex = cursor.getColumnIndexOrThrow("videoDownloadRequest_sourceUrl");
            int videoStatusIndex = cursor.getColumnIndexOrThrow("videoDownloadRequest_status");
            int videoReasonIdIndex = cursor.getColumnIndexOrThrow("videoDownloadRequest_reasonId");
            int videoReasonMessageIndex = cursor.getColumnIndexOrThrow("videoDownloadRequest_reasonMessage");
            int thumbnailIdIndex = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_id");
            int thumbnailProgressIndex = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_progress");
            int thumbnailUriIndex = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_uri");
            int thumbnailSourceUrlIndex = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_sourceUrl");
            int thumbnailStatusIndex = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_status");
            int thumbnailReasonIdIndex = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_reasonId");
            int thumbnailReasonMessageIndex = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_reasonMessage");
            int currentTimeIndex = cursor.getColumnIndexOrThrow("progress_currentTimeInMs");
            int currentPercentIndex = cursor.getColumnIndexOrThrow("progress_currentPercent");
            // Only the first row is mapped and any further rows are ignored; an empty cursor leads
            // to the exception below.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String name = cursor.getString(nameIndex);
                int duration = cursor.getInt(durationIndex);
                long size = cursor.getLong(sizeIndex);
                int courseId = cursor.getInt(courseIdIndex);
                int position = cursor.getInt(positionIndex);
                // A NULL createdAt stays null before conversion rather than being read as 0, so
                // the converter can tell a missing date from the epoch.
                Long createdAtValue = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                Date createdAt = dao.dateConverter.toDate(createdAtValue);
                // The embedded video request is null only when all seven of its columns are NULL;
                // if even one is set, for example only the uri, a request is built and the other
                // columns are read with the plain getters.
                if (cursor.isNull(videoIdIndex) && cursor.isNull(videoProgressIndex) && cursor.isNull(videoUriIndex) && cursor.isNull(videoSourceUrlIndex) && cursor.isNull(videoStatusIndex) && cursor.isNull(videoReasonIdIndex) && cursor.isNull(videoReasonMessageIndex)) {
                    videoDownloadRequest = null;
                } else {
                    long requestId = cursor.getLong(videoIdIndex);
                    float requestProgress = cursor.getFloat(videoProgressIndex);
                    String uri = cursor.getString(videoUriIndex);
                    String sourceUrl = cursor.getString(videoSourceUrlIndex);
                    String status = cursor.getString(videoStatusIndex);
                    DownloadStatus downloadStatus = dao.downloadStatusConverter.toDownloadStatus(status);
                    // reasonId is the one numeric field read null-aware, so a NULL reason stays
                    // null instead of becoming 0.
                    Integer reasonId = cursor.isNull(videoReasonIdIndex) ? null : Integer.valueOf(cursor.getInt(videoReasonIdIndex));
                    String reasonMessage = cursor.getString(videoReasonMessageIndex);
                    videoDownloadRequest = new DownloadRequest(requestId, requestProgress, uri, sourceUrl, downloadStatus, reasonId, reasonMessage);
                }
                // Same all-columns-NULL rule as the video request, applied to the thumbnail
                // columns.
                if (cursor.isNull(thumbnailIdIndex) && cursor.isNull(thumbnailProgressIndex) && cursor.isNull(thumbnailUriIndex) && cursor.isNull(thumbnailSourceUrlIndex) && cursor.isNull(thumbnailStatusIndex) && cursor.isNull(thumbnailReasonIdIndex) && cursor.isNull(thumbnailReasonMessageIndex)) {
                    thumbnailDownloadRequest = null;
                } else {
                    thumbnailDownloadRequest = new DownloadRequest(
                            cursor.getLong(thumbnailIdIndex),
                            cursor.getFloat(thumbnailProgressIndex),
                            cursor.getString(thumbnailUriIndex),
                            cursor.getString(thumbnailSourceUrlIndex),
                            dao.downloadStatusConverter.toDownloadStatus(cursor.getString(thumbnailStatusIndex)),
                            cursor.isNull(thumbnailReasonIdIndex) ? null : cursor.getInt(thumbnailReasonIdIndex),
                            cursor.getString(thumbnailReasonMessageIndex));
                }
                // Progress is null only when both columns are NULL; if just one is set, the other
                // is read with the plain getter.
                progress = !(cursor.isNull(currentTimeIndex) && cursor.isNull(currentPercentIndex)) ? new Progress2(cursor.getLong(currentTimeIndex), cursor.getDouble(currentPercentIndex)) : null;
                offlineLessonEntity = new OfflineLessonEntity(id, name, duration, size, courseId, position, videoDownloadRequest, thumbnailDownloadRequest, progress, createdAt);
            } else {
                offlineLessonEntity = null;
            }
            // A null here can only mean the cursor had no rows, since a successful mapping always
            // yields an entity.
            if (offlineLessonEntity != null) {
                return offlineLessonEntity;
            }
            // The message carries the SQL text, which helps identify which lookup came back empty.
            throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
        } finally {
            // Runs on both the return and the throw paths, so the cursor is never left open.
            cursor.close();
        }
    }
}
