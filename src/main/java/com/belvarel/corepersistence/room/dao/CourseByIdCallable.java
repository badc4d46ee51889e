/*
 * Loads one offline course row by id for an RxJava Single and turns it into an
 * OfflineCourseEntity. The DAO hands in a query with the id already bound. Each call() runs that
 * query through the DAO's database and looks up all fourteen columns by name. It then reads the
 * first row and rebuilds the nested thumbnail download request and the two tracking categories
 * from their prefixed columns, mapping status text through the DAO's shared converter. A missing
 * row becomes an exception instead of a null, and the query is released only when this object is
 * finalized, so it stays usable for repeated calls.
 */
package com.belvarel.corepersistence.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.belvarel.corepersistence.room.entity.Category2;
import com.belvarel.corepersistence.room.entity.DownloadRequest;
import com.belvarel.corepersistence.room.entity.DownloadStatus;
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity;

import java.util.concurrent.Callable;

class CourseByIdCallable implements Callable<OfflineCourseEntity> {
    /**
     * Shared by every call(), so it must stay bound and unreleased until the last call; finalize()
     * is what releases it.
     */
    private final RoomSQLiteQuery query;
    private final OfflineCourseDaoImpl dao;

    CourseByIdCallable(OfflineCourseDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Release is tied to garbage collection rather than to call(), because Single.fromCallable may
     * invoke call() again for each subscriber, and each run needs the bound query intact.
     */
    @Override protected void finalize() {
        query.release();
    }

    @Override public OfflineCourseEntity call() throws Exception {
        final Cursor _cursor = dao.database.query(query);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, so a
            // schema mismatch surfaces here before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfAuthorsName = _cursor.getColumnIndexOrThrow("authorsName");
            final int _cursorIndexOfThumbnailDownloadRequestId = _cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_id");
            final int _cursorIndexOfThumbnailDownloadRequestProgress = _cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_progress");
            final int _cursorIndexOfThumbnailDownloadRequestUri = _cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_uri");
            final int _cursorIndexOfThumbnailDownloadRequestSourceUrl = _cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_sourceUrl");
            final int _cursorIndexOfThumbnailDownloadRequestStatus = _cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_status");
            final int _cursorIndexOfThumbnailDownloadRequestReasonId = _cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_reasonId");
            final int _cursorIndexOfThumbnailDownloadRequestReasonMessage = _cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_reasonMessage");
            final int _cursorIndexOfCategoryForTrackingId = _cursor.getColumnIndexOrThrow("trkCategory_id");
            final int _cursorIndexOfCategoryForTrackingName = _cursor.getColumnIndexOrThrow("trkCategory_name");
            final int _cursorIndexOfSubCategoryForTrackingId = _cursor.getColumnIndexOrThrow("trkSubcategory_id");
            final int _cursorIndexOfSubCategoryForTrackingName = _cursor.getColumnIndexOrThrow("trkSubcategory_name");
            final OfflineCourseEntity _result;
            // Only the first row is mapped; any further rows in the cursor are ignored.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpAuthorsName;
                _tmpAuthorsName = _cursor.getString(_cursorIndexOfAuthorsName);
                final DownloadRequest _tmpThumbnailDownloadRequest;
                // The embedded request is null only when all seven of its columns are NULL. A
                // single non-null column, for example only thumbnailDownloadRequest_uri, is enough
                // to build a DownloadRequest, with the other fields read from their NULL values.
                if (((_cursor.isNull(_cursorIndexOfThumbnailDownloadRequestId)) && (_cursor.isNull(_cursorIndexOfThumbnailDownloadRequestProgress)) && (_cursor.isNull(_cursorIndexOfThumbnailDownloadRequestUri)) && (_cursor.isNull(_cursorIndexOfThumbnailDownloadRequestSourceUrl)) && (_cursor.isNull(_cursorIndexOfThumbnailDownloadRequestStatus)) && (_cursor.isNull(_cursorIndexOfThumbnailDownloadRequestReasonId)) && (_cursor.isNull(_cursorIndexOfThumbnailDownloadRequestReasonMessage)))) {
                    _tmpThumbnailDownloadRequest = null;
                } else {
                    final long _tmpId_1;
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfThumbnailDownloadRequestId);
                    final float _tmpProgress;
                    _tmpProgress = _cursor.getFloat(_cursorIndexOfThumbnailDownloadRequestProgress);
                    final String _tmpUri;
                    _tmpUri = _cursor.getString(_cursorIndexOfThumbnailDownloadRequestUri);
                    final String _tmpSourceUrl;
                    _tmpSourceUrl = _cursor.getString(_cursorIndexOfThumbnailDownloadRequestSourceUrl);
                    final DownloadStatus _tmpStatus;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfThumbnailDownloadRequestStatus);
                    // The stored status text is mapped back to a DownloadStatus by the converter
                    // instance owned by the DAO.
                    _tmpStatus = dao.converter.toDownloadStatus(_tmp);
                    final Integer _tmpReasonId;
                    // The reason id is checked on its own because it is a nullable Integer, so a
                    // NULL column stays null instead of being read as a number.
                    if (_cursor.isNull(_cursorIndexOfThumbnailDownloadRequestReasonId)) {
                        _tmpReasonId = null;
                    } else {
                        _tmpReasonId = _cursor.getInt(_cursorIndexOfThumbnailDownloadRequestReasonId);
                    }
                    final String _tmpReasonMessage;
                    _tmpReasonMessage = _cursor.getString(_cursorIndexOfThumbnailDownloadRequestReasonMessage);
                    _tmpThumbnailDownloadRequest = new DownloadRequest(_tmpId_1,_tmpProgress,_tmpUri,_tmpSourceUrl,_tmpStatus,_tmpReasonId,_tmpReasonMessage);
                }
                final com.belvarel.corepersistence.room.entity.Category2 _tmpCategoryForTracking;
                // The same all-NULL rule applies to the two columns of the tracking category, and
                // the subcategory below repeats it with its own two columns.
                if (((_cursor.isNull(_cursorIndexOfCategoryForTrackingId)) && (_cursor.isNull(_cursorIndexOfCategoryForTrackingName)))) {
                    _tmpCategoryForTracking = null;
                } else {
                    final int _tmpId_2;
                    _tmpId_2 = _cursor.getInt(_cursorIndexOfCategoryForTrackingId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfCategoryForTrackingName);
                    _tmpCategoryForTracking = new com.belvarel.corepersistence.room.entity.Category2(_tmpId_2,_tmpName);
                }
                final com.belvarel.corepersistence.room.entity.Category2 _tmpSubCategoryForTracking;
                if (((_cursor.isNull(_cursorIndexOfSubCategoryForTrackingId)) && (_cursor.isNull(_cursorIndexOfSubCategoryForTrackingName)))) {
                    _tmpSubCategoryForTracking = null;
                } else {
                    final int _tmpId_3;
                    _tmpId_3 = _cursor.getInt(_cursorIndexOfSubCategoryForTrackingId);
                    final String _tmpName_1;
                    _tmpName_1 = _cursor.getString(_cursorIndexOfSubCategoryForTrackingName);
                    _tmpSubCategoryForTracking = new com.belvarel.corepersistence.room.entity.Category2(_tmpId_3,_tmpName_1);
                }
                _result = new OfflineCourseEntity(_tmpId,_tmpTitle,_tmpAuthorsName,_tmpThumbnailDownloadRequest,_tmpCategoryForTracking,_tmpSubCategoryForTracking);
            } else {
                _result = null;
            }
            // An empty result becomes an EmptyResultSetException carrying the SQL text, since a
            // Single cannot emit null; subscribers receive it through their error path.
            if(_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or the empty-result
            // throw ends the call early.
            _cursor.close();
        }
    }
}
