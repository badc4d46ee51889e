/*
 * Removes an offline_courses row by id. Only the entity's id is bound.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity;

class OfflineCourseDeleteAdapter extends EntityDeletionOrUpdateAdapter<OfflineCourseEntity> {
  final OfflineCourseDaoImpl offlineCourseDao;

  OfflineCourseDeleteAdapter(OfflineCourseDaoImpl offlineCourseDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.offlineCourseDao = offlineCourseDaoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, OfflineCourseEntity offlineCourseEntity) {
    // The long id fills the single WHERE placeholder. With no matching row, nothing is deleted and
    // no error is raised.
    statement.bindLong(1, offlineCourseEntity.getId());
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `offline_courses` WHERE `id` = ?";
  }
}
