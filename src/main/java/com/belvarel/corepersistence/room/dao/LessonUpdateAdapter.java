/*
 * Writes every column of an OfflineLessonEntity over the row with the same id. The two
 * DownloadRequest objects and the Progress2 are flattened into prefixed columns, with the date and
 * the download status passed through the converters held by the OfflineLessonDaoImpl. Parameter
 * positions in bind must match the column order in createQuery exactly, and the NULL layout
 * written here is what LessonsLiveData relies on to rebuild null objects.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.DownloadRequest;
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity;
import com.belvarel.corepersistence.room.entity.Progress2;

class LessonUpdateAdapter extends EntityDeletionOrUpdateAdapter<OfflineLessonEntity> {
    final OfflineLessonDaoImpl _lessonDaoImpl;

    LessonUpdateAdapter(final OfflineLessonDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        _lessonDaoImpl = daoImpl;
    }


    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its own changes.
        // Parameters 1 to 23 set columns and 24 selects the row; 1 and 24 both take the entity's
        // id, so the key is rewritten with its own value.
        return "UPDATE OR ABORT `offline_lessons` SET `id` = ?,`name` = ?,`duration` = ?,`size` = ?,`courseId` = ?,`position` = ?,`createdAt` = ?,`videoDownloadRequest_id` = ?,`videoDownloadRequest_progress` = ?,`videoDownloadRequest_uri` = ?,`videoDownloadRequest_sourceUrl` = ?,`videoDownloadRequest_status` = ?,`videoDownloadRequest_reasonId` = ?,`videoDownloadRequest_reasonMessage` = ?,`thumbnailDownloadRequest_id` = ?,`thumbnailDownloadRequest_progress` = ?,`thumbnailDownloadRequest_uri` = ?,`thumbnailDownloadRequest_sourceUrl` = ?,`thumbnailDownloadRequest_status` = ?,`thumbnailDownloadRequest_reasonId` = ?,`thumbnailDownloadRequest_reasonMessage` = ?,`progress_currentTimeInMs` = ?,`progress_currentPercent` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, OfflineLessonEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getSize());
        stmt.bindLong(5, value.getCourseId());
        stmt.bindLong(6, value.getPosition());
        final Long _tmp;
        // Whatever Long the converter yields is stored, with null stored as SQL NULL.
        _tmp = _lessonDaoImpl.dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, _tmp);
        }
        final DownloadRequest _tmpVideoDownloadRequest = value.getVideoDownloadRequest();
        // Id and progress are bound without a null check, so a present request whose other fields
        // are all null still writes non-null columns and is read back as an object, not as null.
        if (_tmpVideoDownloadRequest != null) {
            stmt.bindLong(8, _tmpVideoDownloadRequest.getId());
            stmt.bindDouble(9, _tmpVideoDownloadRequest.getProgress());
            if (_tmpVideoDownloadRequest.getUri() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, _tmpVideoDownloadRequest.getUri());
            }
            if (_tmpVideoDownloadRequest.getSourceUrl() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, _tmpVideoDownloadRequest.getSourceUrl());
            }
            final String _tmp_1;
            // The status is turned into its stored string by downloadStatusConverter; a null
            // result is stored as NULL.
            _tmp_1 = _lessonDaoImpl.downloadStatusConverter.toValue(_tmpVideoDownloadRequest.getStatus());
            if (_tmp_1 == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, _tmp_1);
            }
            if (_tmpVideoDownloadRequest.getReasonId() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindLong(13, _tmpVideoDownloadRequest.getReasonId());
            }
            if (_tmpVideoDownloadRequest.getReasonMessage() == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, _tmpVideoDownloadRequest.getReasonMessage());
            }
        } else {
            // A missing request is written as NULL in all seven of its columns; LessonsLiveData
            // reads that row back as a null request, since it builds one only when at least one of
            // the seven is non-null.
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
        }
        final DownloadRequest _tmpThumbnailDownloadRequest = value.getThumbnailDownloadRequest();
        // Same layout as the video request, shifted to parameters 15 to 21.
        if (_tmpThumbnailDownloadRequest != null) {
            stmt.bindLong(15, _tmpThumbnailDownloadRequest.getId());
            stmt.bindDouble(16, _tmpThumbnailDownloadRequest.getProgress());
            if (_tmpThumbnailDownloadRequest.getUri() == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, _tmpThumbnailDownloadRequest.getUri());
            }
            if (_tmpThumbnailDownloadRequest.getSourceUrl() == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindString(18, _tmpThumbnailDownloadRequest.getSourceUrl());
            }
            final String _tmp_2;
            _tmp_2 = _lessonDaoImpl.downloadStatusConverter.toValue(_tmpThumbnailDownloadRequest.getStatus());
            if (_tmp_2 == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, _tmp_2);
            }
            if (_tmpThumbnailDownloadRequest.getReasonId() == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindLong(20, _tmpThumbnailDownloadRequest.getReasonId());
            }
            if (_tmpThumbnailDownloadRequest.getReasonMessage() == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindString(21, _tmpThumbnailDownloadRequest.getReasonMessage());
            }
        } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
        }
        final Progress2 _tmpProgress = value.getProgress();
        // Example: a Progress2 of 1500 ms and 0.25 binds 1500 to parameter 22 and 0.25 to 23; a
        // null Progress2 writes NULL to both.
        if (_tmpProgress != null) {
            stmt.bindLong(22, _tmpProgress.getCurrentTimeInMs());
            stmt.bindDouble(23, _tmpProgress.getCurrentPercent());
        } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
        }
        // If no row has this id, the update changes nothing.
        stmt.bindLong(24, value.getId());
    }
}
