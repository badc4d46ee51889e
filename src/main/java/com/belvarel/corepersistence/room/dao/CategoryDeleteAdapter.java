/*
 * Deletes a categories row by id. The id is the only value bound, so the entity's other fields do
 * not affect which row is removed.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.CategoryEntity;

class CategoryDeleteAdapter extends EntityDeletionOrUpdateAdapter<CategoryEntity> {
  final CategoryDaoImpl categoryDao;

  CategoryDeleteAdapter(CategoryDaoImpl categoryDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.categoryDao = categoryDaoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CategoryEntity categoryEntity) {
    // The id is bound as a long. If no row has that id, nothing is deleted.
    statement.bindLong(1, categoryEntity.getId());
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `categories` WHERE `id` = ?";
  }
}
