/*
 * Loads full OfflineLessonEntity rows for the stored query and rebuilds the nested objects that
 * LessonUpdateAdapter flattens into prefixed columns. compute() runs on the query executor; on its
 * first run it registers a LessonsTableObserver for offline_lessons, so every later change to that
 * table invalidates the LiveData and runs compute() again. Each row yields one entity, with
 * createdAt going through the date converter and the status columns through the download status
 * converter held by the OfflineLessonDaoImpl.
 */
package com.belvarel.corepersistence.room.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import com.belvarel.corepersistence.room.entity.DownloadRequest;
import com.belvarel.corepersistence.room.entity.DownloadStatus;
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity;
import com.belvarel.corepersistence.room.entity.Progress2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

class LessonsLiveData extends ComputableLiveData<List<OfflineLessonEntity>> {
  /**
   * Created lazily in compute() and held here so the weak registration with the invalidation
   * tracker stays alive as long as this LiveData.
   */
  private InvalidationTracker.Observer invalidationObserver;

  /**
   * Owned by this object and released in finalize().
   */
  final RoomSQLiteQuery query;

  final OfflineLessonDaoImpl database;

  LessonsLiveData(final OfflineLessonDaoImpl database, Executor queryExecutor,
      RoomSQLiteQuery query) {
    super(queryExecutor);
    this.database = database;
    this.query = query;
  }

  @Override
  protected void finalize() {
    // Hands the query back to Room's pool when this object is collected.
    query.release();
  }

  @Override
  protected List<OfflineLessonEntity> compute() {
    // The null check makes registration happen once even though compute() runs again after every
    // invalidation.
    if (invalidationObserver == null) {
      invalidationObserver = new LessonsTableObserver(LessonsLiveData.this, "offline_lessons");
      database.database.getInvalidationTracker().addWeakObserver(invalidationObserver);
    }
    // The cursor is closed in the finally block whether mapping succeeds or throws.
    final Cursor cursor = database.database.query(query);
    try {
      // Each lookup throws if the query does not select that column, so the query must return
      // every column of the table, including all prefixed embedded columns.
      final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDuration = cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfSize = cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfCourseId = cursor.getColumnIndexOrThrow("courseId");
      final int _cursorIndexOfPosition = cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfIdVideoDownloadRequest = cursor.getColumnIndexOrThrow("videoDownloadRequest_id");
      final int _cursorIndexOfProgressVideoDownloadRequest = cursor.getColumnIndexOrThrow("videoDownloadRequest_progress");
      final int _cursorIndexOfUriVideoDownloadRequest = cursor.getColumnIndexOrThrow("videoDownloadRequest_uri");
      final int _cursorIndexOfSourceUrlVideoDownloadRequest = cursor.getColumnIndexOrThrow("videoDownloadRequest_sourceUrl");
      final int _cursorIndexOfStatusVideoDownloadRequest = cursor.getColumnIndexOrThrow("videoDownloadRequest_status");
      final int _cursorIndexOfReasonIdVideoDownloadRequest = cursor.getColumnIndexOrThrow("videoDownloadRequest_reasonId");
      final int _cursorIndexOfReasonMessageVideoDownloadRequest = cursor.getColumnIndexOrThrow("videoDownloadRequest_reasonMessage");
      final int _cursorIndexOfIdThumbnailDownloadRequest = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_id");
      final int _cursorIndexOfProgressThumbnailDownloadRequest = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_progress");
      final int _cursorIndexOfUriThumbnailDownloadRequest = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_uri");
      final int _cursorIndexOfSourceUrlThumbnailDownloadRequest = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_sourceUrl");
      final int _cursorIndexOfStatusThumbnailDownloadRequest = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_status");
      final int _cursorIndexOfReasonIdThumbnailDownloadRequest = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_reasonId");
      final int _cursorIndexOfReasonMessageThumbnailDownloadRequest = cursor.getColumnIndexOrThrow("thumbnailDownloadRequest_reasonMessage");
      final int _cursorIndexOfCurrentTimeInMs = cursor.getColumnIndexOrThrow("progress_currentTimeInMs");
      final int _cursorIndexOfCurrentPercent = cursor.getColumnIndexOrThrow("progress_currentPercent");
      // The list is sized from the row count; an empty result yields an empty list, never null.
      final List<OfflineLessonEntity> _result = new ArrayList<OfflineLessonEntity>(cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once.
      while(cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = cursor.getString(_cursorIndexOfName);
        final int _tmpDuration;
        _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
        final long _tmpSize;
        _tmpSize = cursor.getLong(_cursorIndexOfSize);
        final int _tmpCourseId;
        _tmpCourseId = cursor.getInt(_cursorIndexOfCourseId);
        final int _tmpPosition;
        _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
        final Date _tmpCreatedAt;
        final Long _tmp;
        // createdAt is read as a boxed Long so that SQL NULL reaches the converter as null rather
        // than as a number.
        if (cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = database.dateConverter.toDate(_tmp);
        final DownloadRequest _tmpVideoDownloadRequest;
        // The video request is rebuilt only if at least one of its seven columns is non-null; a
        // row where all seven are NULL, as LessonUpdateAdapter writes for a missing request, gives
        // a null request. Example: a row with only videoDownloadRequest_status set still builds a
        // DownloadRequest, with its id and progress read from NULL columns.
        if (! (cursor.isNull(_cursorIndexOfIdVideoDownloadRequest) && cursor.isNull(_cursorIndexOfProgressVideoDownloadRequest) && cursor.isNull(_cursorIndexOfUriVideoDownloadRequest) && cursor.isNull(_cursorIndexOfSourceUrlVideoDownloadRequest) && cursor.isNull(_cursorIndexOfStatusVideoDownloadRequest) && cursor.isNull(_cursorIndexOfReasonIdVideoDownloadRequest) && cursor.isNull(_cursorIndexOfReasonMessageVideoDownloadRequest))) {
          final long _tmpId_1;
          _tmpId_1 = cursor.getLong(_cursorIndexOfIdVideoDownloadRequest);
          final float _tmpProgress;
          _tmpProgress = cursor.getFloat(_cursorIndexOfProgressVideoDownloadRequest);
          final String _tmpUri;
          _tmpUri = cursor.getString(_cursorIndexOfUriVideoDownloadRequest);
          final String _tmpSourceUrl;
          _tmpSourceUrl = cursor.getString(_cursorIndexOfSourceUrlVideoDownloadRequest);
          final DownloadStatus _tmpStatus;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfStatusVideoDownloadRequest);
          // The stored status string, possibly null, is turned back into a DownloadStatus by the
          // converter.
          _tmpStatus = database.downloadStatusConverter.toDownloadStatus(_tmp_1);
          final Integer _tmpReasonId;
          // reasonId is boxed and checked for NULL so a missing reason stays null instead of
          // becoming a number.
          if (cursor.isNull(_cursorIndexOfReasonIdVideoDownloadRequest)) {
            _tmpReasonId = null;
          } else {
            _tmpReasonId = cursor.getInt(_cursorIndexOfReasonIdVideoDownloadRequest);
          }
          final String _tmpReasonMessage;
          _tmpReasonMessage = cursor.getString(_cursorIndexOfReasonMessageVideoDownloadRequest);
          _tmpVideoDownloadRequest = new DownloadRequest(_tmpId_1,_tmpProgress,_tmpUri,_tmpSourceUrl,_tmpStatus,_tmpReasonId,_tmpReasonMessage);
        }  else  {
          _tmpVideoDownloadRequest = null;
        }
        final DownloadRequest _tmpThumbnailDownloadRequest;
        // Same all-columns-NULL test and mapping as the video request, applied to the thumbnail
        // columns.
        if (! (cursor.isNull(_cursorIndexOfIdThumbnailDownloadRequest) && cursor.isNull(_cursorIndexOfProgressThumbnailDownloadRequest) && cursor.isNull(_cursorIndexOfUriThumbnailDownloadRequest) && cursor.isNull(_cursorIndexOfSourceUrlThumbnailDownloadRequest) && cursor.isNull(_cursorIndexOfStatusThumbnailDownloadRequest) && cursor.isNull(_cursorIndexOfReasonIdThumbnailDownloadRequest) && cursor.isNull(_cursorIndexOfReasonMessageThumbnailDownloadRequest))) {
          final long _tmpId_2;
          _tmpId_2 = cursor.getLong(_cursorIndexOfIdThumbnailDownloadRequest);
          final float _tmpProgress_1;
          _tmpProgress_1 = cursor.getFloat(_cursorIndexOfProgressThumbnailDownloadRequest);
          final String _tmpUri_1;
          _tmpUri_1 = cursor.getString(_cursorIndexOfUriThumbnailDownloadRequest);
          final String _tmpSourceUrl_1;
          _tmpSourceUrl_1 = cursor.getString(_cursorIndexOfSourceUrlThumbnailDownloadRequest);
          final DownloadStatus _tmpStatus_1;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfStatusThumbnailDownloadRequest);
          _tmpStatus_1 = database.downloadStatusConverter.toDownloadStatus(_tmp_2);
          final Integer _tmpReasonId_1;
          if (cursor.isNull(_cursorIndexOfReasonIdThumbnailDownloadRequest)) {
            _tmpReasonId_1 = null;
          } else {
            _tmpReasonId_1 = cursor.getInt(_cursorIndexOfReasonIdThumbnailDownloadRequest);
          }
          final String _tmpReasonMessage_1;
          _tmpReasonMessage_1 = cursor.getString(_cursorIndexOfReasonMessageThumbnailDownloadRequest);
          _tmpThumbnailDownloadRequest = new DownloadRequest(_tmpId_2,_tmpProgress_1,_tmpUri_1,_tmpSourceUrl_1,_tmpStatus_1,_tmpReasonId_1,_tmpReasonMessage_1);
        }  else  {
          _tmpThumbnailDownloadRequest = null;
        }
        final Progress2 _tmpProgress_2;
        // Progress2 is null only when both progress columns are NULL. Example: currentTimeInMs
        // 1500 with currentPercent NULL still builds a Progress2.
        if (! (cursor.isNull(_cursorIndexOfCurrentTimeInMs) && cursor.isNull(_cursorIndexOfCurrentPercent))) {
          final long _tmpCurrentTimeInMs;
          _tmpCurrentTimeInMs = cursor.getLong(_cursorIndexOfCurrentTimeInMs);
          final double _tmpCurrentPercent;
          _tmpCurrentPercent = cursor.getDouble(_cursorIndexOfCurrentPercent);
          _tmpProgress_2 = new Progress2(_tmpCurrentTimeInMs,_tmpCurrentPercent);
        }  else  {
          _tmpProgress_2 = null;
        }
        // The constructor takes the embedded objects before createdAt, an order unlike the column
        // order, so the arguments must stay in this sequence.
        _result.add(new OfflineLessonEntity(_tmpId,_tmpName,_tmpDuration,_tmpSize,_tmpCourseId,_tmpPosition,_tmpVideoDownloadRequest,_tmpThumbnailDownloadRequest,_tmpProgress_2,_tmpCreatedAt));
      }
      return _result;
    } finally {
      cursor.close();
    }
  }
}
