/*
 * Deletes the abtests row whose name matches an entity. EntityDeletionOrUpdateAdapter compiles
 * createQuery and calls bind once per entity.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.AbTestEntity;

class AbTestDeleteAdapter extends EntityDeletionOrUpdateAdapter<AbTestEntity> {
  final AbTestDaoImpl abTestDao;

  AbTestDeleteAdapter(AbTestDaoImpl abTestDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.abTestDao = abTestDaoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AbTestEntity abTestEntity) {
    // A null name binds NULL, which matches no row, so deleting such an entity removes nothing.
    if (abTestEntity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, abTestEntity.getName());
    }
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `abtests` WHERE `name` = ?";
  }
}
