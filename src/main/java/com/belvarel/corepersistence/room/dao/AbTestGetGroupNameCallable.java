/*
 * Runs the bound groupName lookup and returns the first row's string. When nothing usable comes
 * back it throws EmptyResultSetException, which the wrapping Single delivers as an error.
 */
package com.belvarel.corepersistence.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

class AbTestGetGroupNameCallable implements Callable<String> {
  final AbTestDaoImpl abTestDao;
  final RoomSQLiteQuery query;

  AbTestGetGroupNameCallable(AbTestDaoImpl abTestDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
    this.abTestDao = abTestDaoImpl;
    this.query = roomSQLiteQuery;
  }

  @Override
  protected void finalize() {
    this.query.release();
  }

  @Override
  public String call() throws Exception {
    String str;
    Cursor cursor = this.abTestDao.database.query(this.query);
    try {
      // Only the first row is read. A missing row and a NULL groupName both leave str null, so
      // both end in the exception below.
      if (cursor.moveToFirst()) {
        str = cursor.getString(0);
      } else {
        str = null;
      }
      if (str != null) {
        return str;
      }
      throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
    } finally {
      cursor.close();
    }
  }
}
