/*
 * Binds an AbTestEntity's name and groupName into an INSERT OR FAIL on abtests, executed once per
 * entity.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.AbTestEntity;

class AbTestInsertAdapter extends EntityInsertionAdapter<AbTestEntity> {
  final AbTestDaoImpl abTestDao;

  AbTestInsertAdapter(AbTestDaoImpl abTestDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.abTestDao = abTestDaoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AbTestEntity abTestEntity) {
    // Parameters follow the column order in createQuery: position 1 is name and position 2 is
    // groupName. A null field is bound as SQL NULL.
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
  }

  @Override
  public String createQuery() {
    // OR FAIL throws on a constraint violation. Inside the DAO's transaction that exception skips
    // setTransactionSuccessful, so the whole batch is rolled back.
    return "INSERT OR FAIL INTO `abtests`(`name`,`groupName`) VALUES (?,?)";
  }
}
