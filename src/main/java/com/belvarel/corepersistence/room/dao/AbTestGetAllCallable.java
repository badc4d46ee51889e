/*
 * Runs the abtests select-all query on the owning DAO's database and maps each cursor row to an
 * AbTestEntity built from name and groupName.
 */
package com.belvarel.corepersistence.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.belvarel.corepersistence.room.entity.AbTestEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AbTestGetAllCallable implements Callable<List<AbTestEntity>> {
  final AbTestDaoImpl abTestDao;
  final RoomSQLiteQuery query;

  AbTestGetAllCallable(AbTestDaoImpl abTestDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
    this.abTestDao = abTestDaoImpl;
    this.query = roomSQLiteQuery;
  }

  @Override
  protected void finalize() {
    // The pooled query is released only when this object is finalized, not after call, so repeated
    // calls reuse it.
    this.query.release();
  }

  @Override
  public List<AbTestEntity> call() throws Exception {
    Cursor cursor = this.abTestDao.database.query(this.query);
    try {
      // Column indexes are looked up by name once, before the loop. A result that lacks either
      // column throws IllegalArgumentException.
      int columnIndexOrThrow = cursor.getColumnIndexOrThrow("name");
      int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("groupName");
      // The list is presized to the row count. An empty table yields an empty list, not an error.
      ArrayList<AbTestEntity> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        arrayList.add(new AbTestEntity(cursor.getString(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2)));
      }
      return arrayList;
    } finally {
      cursor.close();
    }
  }
}
