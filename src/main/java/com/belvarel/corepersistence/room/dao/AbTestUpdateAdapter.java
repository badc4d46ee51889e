/*
 * Binds an AbTestEntity into an UPDATE that rewrites name and groupName on the abtests row whose
 * name matches.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.AbTestEntity;

class AbTestUpdateAdapter extends EntityDeletionOrUpdateAdapter<AbTestEntity> {
  final AbTestDaoImpl abTestDao;

  AbTestUpdateAdapter(AbTestDaoImpl abTestDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.abTestDao = abTestDaoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AbTestEntity abTestEntity) {
    // Positions 1 and 2 fill the SET list and position 3 fills the WHERE key. Name is bound twice,
    // so this statement cannot rename a row: for name "a", the row matched is "a" and it stays
    // "a".
    if (abTestEntity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, abTestEntity.getName());
    }
    if (abTestEntity.getGroupName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, abTestEntity.getGroupName());
    }
    if (abTestEntity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, abTestEntity.getName());
    }
  }

  @Override
  public String createQuery() {
    // OR ABORT undoes this statement's change and throws on a constraint violation.
    return "UPDATE OR ABORT `abtests` SET `name` = ?,`groupName` = ? WHERE `name` = ?";
  }
}
