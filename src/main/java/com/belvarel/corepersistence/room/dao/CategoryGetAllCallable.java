/*
 * Runs the categories select-all query through the owning DAO's database and turns each row into a
 * CategoryEntity of id, name, color, imageUrl and courseCount.
 */
package com.belvarel.corepersistence.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.belvarel.corepersistence.room.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CategoryGetAllCallable implements Callable<List<CategoryEntity>> {
  final CategoryDaoImpl categoryDao;
  final RoomSQLiteQuery query;

  CategoryGetAllCallable(CategoryDaoImpl categoryDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
    this.categoryDao = categoryDaoImpl;
    this.query = roomSQLiteQuery;
  }

  @Override
  protected void finalize() {
    // The pooled query is released only at finalization, so call can run again on each
    // subscription.
    this.query.release();
  }

  @Override
  public List<CategoryEntity> call() throws Exception {
    Cursor cursor = this.categoryDao.database.query(this.query);
    try {
      // Indexes are resolved by column name, so the mapping does not depend on the table's column
      // order. A missing column throws before any row is read.
      int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
      int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("name");
      int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("color");
      int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("imageUrl");
      int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("courseCount");
      ArrayList<CategoryEntity> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // Arguments follow the constructor order: id, name, color, imageUrl, courseCount. id and
        // courseCount are read with getInt, and the other three with getString.
        arrayList.add(new CategoryEntity(cursor.getInt(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5)));
      }
      return arrayList;
    } finally {
      // Closing in finally frees the cursor even if a lookup or the row loop throws.
      cursor.close();
    }
  }
}
