/*
 * Implements the saved-course DAO on a RoomDatabase. Insert, update and delete each hand their
 * entity to a dedicated adapter inside a transaction. deleteAll reuses one compiled statement.
 * getById defers a bound query to a callable wrapped in a Single. The adapters and the statement
 * receive this DAO and the database at construction.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.SavedCourseEntity;

import io.reactivex.Single;

import java.util.List;

/**
 * Implementation for SavedCourseDao
 */
public final class SavedCourseDaoImpl extends SavedCourseDao {
    final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;

    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Compiled once and shared; it must be acquired before use and released afterward so later
     * calls can reuse it.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public SavedCourseDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new SavedCourseInsertionAdapter(this, roomDatabase);
        this.deleteAdapter = new SavedCourseDeletionAdapter(this, roomDatabase);
        this.updateAdapter = new SavedCourseUpdateAdapter(this, roomDatabase);
        this.deleteAllStatement = new SavedCourseDeleteAllStatement(this, roomDatabase);
    }

    @Override
    public void update(SavedCourseEntity savedCourseEntity) {
        database.beginTransaction();
        try {
            updateAdapter.handle(savedCourseEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(SavedCourseEntity savedCourseEntity) {
        database.beginTransaction();
        try {
            deleteAdapter.handle(savedCourseEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(SavedCourseEntity... savedCourseEntityArr) {
        database.beginTransaction();
        try {
            insertAdapter.insert(savedCourseEntityArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertList(List<SavedCourseEntity> list) {
        database.beginTransaction();
        try {
            // The base class body runs inside this transaction, so any writes it makes through
            // this DAO commit together or roll back together.
            super.insertList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Acquired before the transaction begins and released in finally after endTransaction, so
        // the shared statement is returned even if execution throws.
        SupportSQLiteStatement acquire = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Removes every saved course; the affected row count it returns is not used.
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(acquire);
        }
    }

    @Override
    public Single<SavedCourseEntity> getById(int id) {
        // The lookup runs only when the Single is subscribed; a missing id makes the Single fail
        // with EmptyResultSetException.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM saved_courses WHERE id = ?", 1);
        acquire.bindLong(1, id);
        return Single.fromCallable(new SavedCourseByIdCallable(this, acquire));
    }

}
