/*
 * Binds a CategoryEntity's five fields into an INSERT OR FAIL on categories, executed once for
 * each entity passed to insert.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.CategoryEntity;

class CategoryInsertAdapter extends EntityInsertionAdapter<CategoryEntity> {
  final CategoryDaoImpl categoryDao;

  CategoryInsertAdapter(CategoryDaoImpl categoryDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.categoryDao = categoryDaoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CategoryEntity categoryEntity) {
    // id and courseCount are bound with bindLong and no null check. The three string fields are
    // checked, and any absent one is bound as NULL.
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
  }

  @Override
  public String createQuery() {
    // Placeholders 1 to 5 must keep this column list's order. Changing either this list or the
    // bind calls without the other stores values in the wrong columns.
    return "INSERT OR FAIL INTO `categories`(`id`,`name`,`color`,`imageUrl`,`courseCount`) VALUES (?,?,?,?,?)";
  }
}
