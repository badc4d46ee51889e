/*
 * Binds a CategoryEntity into an UPDATE that rewrites all five columns of the categories row with
 * the same id.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.CategoryEntity;

class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<CategoryEntity> {
  final CategoryDaoImpl categoryDao;

  CategoryUpdateAdapter(CategoryDaoImpl categoryDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.categoryDao = categoryDaoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CategoryEntity categoryEntity) {
    // Position 1 sets id and position 6 selects the row, and both come from getId. For an entity
    // with id 7, the statement updates row 7 and leaves its id as 7.
    statement.bindLong(1, categoryEntity.getId());
    if (categoryEntity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, categoryEntity.getName());
    }
    if (categoryEntity.getColor() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, categoryEntity.getColor());
    }
    if (categoryEntity.getImageUrl() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, categoryEntity.getImageUrl());
    }
    statement.bindLong(5, categoryEntity.getCourseCount());
    // The id is bound again as the WHERE value, so the update changes nothing when no row has that
    // id.
    statement.bindLong(6, categoryEntity.getId());
  }

  @Override
  public String createQuery() {
    // OR ABORT undoes this statement's change and throws on a constraint violation.
    return "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`color` = ?,`imageUrl` = ?,`courseCount` = ? WHERE `id` = ?";
  }
}
