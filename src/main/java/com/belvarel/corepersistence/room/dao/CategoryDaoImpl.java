/*
 * Reads and writes the categories table on the same scheme as the abtests DAO. Writes run in a
 * transaction that commits only when the whole call succeeds, and getAll returns a lazy Single
 * backed by a Callable. The constructor binds insert, delete, update and delete-all helpers to one
 * RoomDatabase; they and the callable reach the database through this object.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.CategoryEntity;

import java.util.List;

import io.reactivex.Single;

public final class CategoryDaoImpl implements CategoryDao {
  final RoomDatabase database;
  private final EntityInsertionAdapter categoryInsertAdapter;
  private final EntityDeletionOrUpdateAdapter categoryDeleteAdapter;
  private final EntityDeletionOrUpdateAdapter categoryUpdateAdapter;
  private final SharedSQLiteStatement categoryDeleteAllStatement;

  public CategoryDaoImpl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.categoryInsertAdapter = new CategoryInsertAdapter(this, roomDatabase);
    this.categoryDeleteAdapter = new CategoryDeleteAdapter(this, roomDatabase);
    this.categoryUpdateAdapter = new CategoryUpdateAdapter(this, roomDatabase);
    this.categoryDeleteAllStatement = new CategoryDeleteAllStatement(this, roomDatabase);
  }

  @Override
  public Single<List<CategoryEntity>> getAll() {
    // There are no parameters to bind, so the query is acquired with zero arguments, and it runs
    // again on each subscription.
    return Single.fromCallable(new CategoryGetAllCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM categories", 0)));
  }

  @Override
  public void insertCategories(CategoryEntity... categoryEntityArr) {
    this.database.beginTransaction();
    try {
      // Every entity goes through the insert adapter inside one transaction. If any insert throws,
      // endTransaction runs without the success mark and none of them are kept.
      this.categoryInsertAdapter.insert(categoryEntityArr);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertCategoryList(List<CategoryEntity> list) {
    this.database.beginTransaction();
    try {
      // Calls the interface's default list insert explicitly with this instance, so its writes
      // join this transaction.
      CategoryDao.DefaultImpls.insertCategoryList(this, list);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAllCategories() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    SupportSQLiteStatement statement = this.categoryDeleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.categoryDeleteAllStatement.release(statement);
    }
  }
}
