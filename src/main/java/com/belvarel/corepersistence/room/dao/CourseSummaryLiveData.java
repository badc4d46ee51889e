/*
 * Runs the stored query on the executor given to the constructor and turns each row into a
 * CourseDownloadRecord built from courseId, lessonsCount and lessonsSizeSum. The first compute()
 * call registers a CourseSummaryTableObserver on offline_lessons, so any later change to that
 * table invalidates this LiveData and makes it run the query again.
 */
package com.belvarel.corepersistence.room.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

class CourseSummaryLiveData extends ComputableLiveData<List<CourseDownloadRecord>> {
  /**
   * Kept in a field because the invalidation tracker holds it only weakly, so it stays registered
   * as long as this LiveData is reachable.
   */
  private InvalidationTracker.Observer invalidationObserver;

  final RoomSQLiteQuery query;

  final OfflineLessonDaoImpl database;

  CourseSummaryLiveData(final OfflineLessonDaoImpl database, Executor queryExecutor,
      RoomSQLiteQuery query) {
    super(queryExecutor);
    this.database = database;
    this.query = query;
  }

  @Override
  protected void finalize() {
    // Hands the query back to Room's shared pool once this object is collected; the query must not
    // be used after that.
    query.release();
  }

  @Override
  protected List<CourseDownloadRecord> compute() {
    if (invalidationObserver == null) {
      invalidationObserver = new CourseSummaryTableObserver(CourseSummaryLiveData.this, "offline_lessons");
      database.database.getInvalidationTracker().addWeakObserver(invalidationObserver);
    }
    final Cursor cursor = database.database.query(query);
    try {
      // Each lookup throws if the query result lacks that column, so the query must select all
      // three names exactly.
      final int _cursorIndexOfCourseId = cursor.getColumnIndexOrThrow("courseId");
      final int _cursorIndexOfLessonsCount = cursor.getColumnIndexOrThrow("lessonsCount");
      final int _cursorIndexOfLessonsSizeSum = cursor.getColumnIndexOrThrow("lessonsSizeSum");
      final List<CourseDownloadRecord> _result = new ArrayList<CourseDownloadRecord>(cursor.getCount());
      while(cursor.moveToNext()) {
        final int _tmpCourseId;
        _tmpCourseId = cursor.getInt(_cursorIndexOfCourseId);
        final int _tmpLessonsCount;
        _tmpLessonsCount = cursor.getInt(_cursorIndexOfLessonsCount);
        final long _tmpLessonsSizeSum;
        _tmpLessonsSizeSum = cursor.getLong(_cursorIndexOfLessonsSizeSum);
        _result.add(new CourseDownloadRecord(_tmpCourseId,_tmpLessonsCount,_tmpLessonsSizeSum));
      }
      return _result;
    } finally {
      cursor.close();
    }
  }
}
