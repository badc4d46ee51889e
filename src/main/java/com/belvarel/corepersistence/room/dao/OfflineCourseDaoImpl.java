/*
 * Implements the offline course DAO on a RoomDatabase. Writes run synchronously inside a
 * transaction, while reads return a LiveData or a Single that runs its query later. The
 * constructor builds one insert, one delete and one update adapter, plus a reusable delete-all
 * statement, all bound to the same database. The database and converter fields are package-visible
 * so that read helpers such as CourseByIdCallable query and convert through this instance.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.converter.Converters2;
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity;

import io.reactivex.Single;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineCourseDaoImpl extends OfflineCourseDao {
    // One converter instance serves every row mapping done by the helpers that receive this DAO.
    final Converters2 converter = new Converters2();
    final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public OfflineCourseDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new OfflineCourseInsertAdapter(this, roomDatabase);
        this.deletionAdapter = new OfflineCourseDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new OfflineCourseUpdateAdapter(this, roomDatabase);
        this.deleteAllStatement = new OfflineCourseDeleteAllStatement(this, roomDatabase);
    }

    @Override public void update(OfflineCourseEntity offlineCourse) {
        // setTransactionSuccessful is reached only if the adapter returns normally, so a thrown
        // exception makes endTransaction roll the change back; delete and insert below follow the
        // same pattern.
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(offlineCourse);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override public LiveData<List<OfflineCourseEntity>> getAll() {
        final String _sql = "SELECT * FROM offline_courses";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,0);
        // The query runs on the database's query executor rather than the caller's thread, and its
        // results reach observers through the returned LiveData.
        return new OfflineCoursesLiveData(this, this.database.getQueryExecutor(), _statement).getLiveData();
    }

    @Override public void delete(OfflineCourseEntity offlineCourseEntity) {
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(offlineCourseEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(OfflineCourseEntity... offlineCourseEntities) {
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(offlineCourseEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override public Single<OfflineCourseEntity> getById(int id) {
        final String _sql = "SELECT * FROM offline_courses WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        // SQLite parameters are 1-based, so getById(7) binds 7 to the single placeholder; nothing
        // is queried until the returned Single is subscribed.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return Single.fromCallable(new CourseByIdCallable(this, _statement));
    }
}
