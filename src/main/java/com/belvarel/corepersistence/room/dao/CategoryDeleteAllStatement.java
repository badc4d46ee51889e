/*
 * Supplies the SQL for a shared statement that clears the categories table. deleteAllCategories
 * acquires it, runs it in a transaction and releases it.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CategoryDeleteAllStatement extends SharedSQLiteStatement {
  final CategoryDaoImpl categoryDao;

  CategoryDeleteAllStatement(CategoryDaoImpl categoryDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.categoryDao = categoryDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM categories";
  }
}
