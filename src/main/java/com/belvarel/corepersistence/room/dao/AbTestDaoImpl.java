/*
 * Reads and writes the abtests table: each write runs inside a database transaction, and each read
 * is wrapped in a lazy RxJava Single. The constructor builds insert, delete, update and delete-all
 * helpers on the same RoomDatabase, and each helper keeps a reference back to this object. Each
 * read acquires a RoomSQLiteQuery here and hands it to a Callable, which runs it through this
 * object's database field when the Single is subscribed.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.AbTestEntity;

import java.util.List;

import io.reactivex.Single;

public final class AbTestDaoImpl extends AbTestDao {
  final RoomDatabase database;
  private final EntityInsertionAdapter abTestInsertAdapter;
  private final EntityDeletionOrUpdateAdapter abTestDeleteAdapter;
  private final EntityDeletionOrUpdateAdapter abTestUpdateAdapter;
  private final SharedSQLiteStatement abTestDeleteAllStatement;

  public AbTestDaoImpl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.abTestInsertAdapter = new AbTestInsertAdapter(this, roomDatabase);
    this.abTestDeleteAdapter = new AbTestDeleteAdapter(this, roomDatabase);
    this.abTestUpdateAdapter = new AbTestUpdateAdapter(this, roomDatabase);
    this.abTestDeleteAllStatement = new AbTestDeleteAllStatement(this, roomDatabase);
  }

  @Override
  public Single<List<AbTestEntity>> getAll() {
    // The query is acquired now but runs on each subscription. The callable releases it only in
    // finalize, so the same Single can be subscribed more than once.
    return Single.fromCallable(new AbTestGetAllCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM abtests", 0)));
  }

  @Override
  public void insertAbTests(AbTestEntity... abTestEntityArr) {
    // endTransaction runs in finally. If setTransactionSuccessful is not reached, endTransaction
    // rolls back, so a failure on any entity leaves none of the batch inserted.
    this.database.beginTransaction();
    try {
      this.abTestInsertAdapter.insert(abTestEntityArr);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAbTestList(List<AbTestEntity> list) {
    this.database.beginTransaction();
    try {
      // Calls the inherited list insert, so whatever it writes joins this transaction and commits
      // or rolls back as one unit.
      super.insertAbTestList(list);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAllAbTests() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared compiled statement is returned even if executeUpdateDelete
    // throws.
    SupportSQLiteStatement statement = this.abTestDeleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.abTestDeleteAllStatement.release(statement);
    }
  }

  @Override
  public Single<String> getGroupName(String name) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT groupName FROM abtests WHERE name = ?", 1);
    // A null name is bound as SQL NULL. Because `name = NULL` is never true in SQL, no row
    // matches, and the callable then throws EmptyResultSetException.
    if (name == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, name);
    }
    return Single.fromCallable(new AbTestGetGroupNameCallable(this, query));
  }
}
