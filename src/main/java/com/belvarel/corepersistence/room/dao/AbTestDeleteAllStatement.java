/*
 * Supplies the SQL for a reusable statement that removes every abtests row. AbTestDaoImpl acquires
 * it, runs it in a transaction and releases it.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AbTestDeleteAllStatement extends SharedSQLiteStatement {
  final AbTestDaoImpl abTestDao;

  AbTestDeleteAllStatement(AbTestDaoImpl abTestDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.abTestDao = abTestDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM abtests";
  }
}
