/*
 * Supplies the SQL for a shared statement that deletes every offline_courses row. A caller
 * acquires it, executes it and releases it, so the compiled statement is reused.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class OfflineCourseDeleteAllStatement extends SharedSQLiteStatement {
  final OfflineCourseDaoImpl offlineCourseDao;

  OfflineCourseDeleteAllStatement(OfflineCourseDaoImpl offlineCourseDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.offlineCourseDao = offlineCourseDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM offline_courses";
  }
}
