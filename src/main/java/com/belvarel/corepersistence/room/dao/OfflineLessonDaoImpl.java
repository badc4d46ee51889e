/*
 * Implements the offline lesson DAO on top of a RoomDatabase. Each write passes one entity or an
 * array to an adapter inside its own transaction. Each read builds a bound RoomSQLiteQuery and
 * hands it to a callable or a LiveData helper that runs it later. The converters and database
 * fields are package-visible so those helpers map rows through the same instances.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.belvarel.corepersistence.room.converter.Converters2;
import com.belvarel.corepersistence.room.converter.DateConverter;
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity;

import io.reactivex.Single;

import java.util.List;

/**
 * Implementation for OfflineLessonDao
 */
public final class OfflineLessonDaoImpl extends OfflineLessonDao {
    /**
     * Shared with the read helpers to turn the stored createdAt value into a Date.
     */
    final DateConverter dateConverter = new DateConverter();

    /**
     * Shared with the read helpers to turn the stored status string into a DownloadStatus.
     */
    final Converters2 downloadStatusConverter = new Converters2();

    final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;

    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    private final SharedSQLiteStatement videoProgressUpdateStatement;

    /**
     * Each adapter receives this DAO along with the database so that it can reach the shared
     * converters.
     */
    public OfflineLessonDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new LessonInsertAdapter(this, roomDatabase);
        this.deleteAdapter = new LessonDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new LessonUpdateAdapter(this, roomDatabase);
        this.videoProgressUpdateStatement = new VideoProgressUpdateStatement(this, roomDatabase);
    }

    @Override
    public void update(OfflineLessonEntity lesson) {
        // setTransactionSuccessful is reached only if handle does not throw, so a failure makes
        // endTransaction roll the change back.
        database.beginTransaction();
        try {
            updateAdapter.handle(lesson);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(OfflineLessonEntity lesson) {
        database.beginTransaction();
        try {
            deleteAdapter.handle(lesson);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(OfflineLessonEntity... offlineLessonEntityArr) {
        // The whole array is inserted in one transaction, so either every entity is written or
        // none is.
        database.beginTransaction();
        try {
            insertAdapter.insert(offlineLessonEntityArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<OfflineLessonEntity>> getLessonsByCourseId(int courseId) {
        // Ties on position are broken by id, which keeps the list order stable; the query is
        // passed on to LessonsLiveData rather than released here.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM offline_lessons WHERE courseId = ? ORDER BY position, id", 1);
        acquire.bindLong(1, courseId);
        return new LessonsLiveData(this, this.database.getQueryExecutor(), acquire).getLiveData();
    }

    @Override
    public Single<OfflineLessonEntity> getLessonByVideoRequestId(long videoRequestId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM offline_lessons WHERE videoDownloadRequest_id = ?", 1);
        acquire.bindLong(1, videoRequestId);
        // Nothing touches the database until the Single is subscribed.
        return Single.fromCallable(new OfflineLessonByVideoIdCallable(this, acquire));
    }

    @Override
    public Single<OfflineLessonEntity> getLessonById(int id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM offline_lessons WHERE id = ?", 1);
        acquire.bindLong(1, id);
        // If no lesson has this id, the callable throws EmptyResultSetException and the Single
        // signals an error.
        return Single.fromCallable(new OfflineLessonByIdCallable(this, acquire));
    }

    @Override
    public LiveData<List<CourseDownloadRecord>> getCourseLessonSummaries() {
        // Returns one row per course with its lesson count and total size, ordered by courseId;
        // the query takes no arguments, hence the zero count.
        return new CourseSummaryLiveData(this, this.database.getQueryExecutor(), RoomSQLiteQuery.acquire("SELECT courseId, COUNT(*) as lessonsCount, SUM(size) as lessonsSizeSum  FROM offline_lessons GROUP BY courseId ORDER BY courseId", 0)).getLiveData();
    }

}
