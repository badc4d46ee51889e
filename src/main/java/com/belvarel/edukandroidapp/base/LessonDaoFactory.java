/*
 * Supplies a CategoryDao by pulling an EdukDatabase from its provider and passing it to
 * DatabaseModule.provideCategoryDao each time get() is called. create just calls the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.EdukDatabase;
import com.belvarel.corepersistence.room.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LessonDaoFactory implements Factory<CategoryDao> {
  private final DatabaseModule module;

  private final Provider<EdukDatabase> databaseProvider;

  public LessonDaoFactory(DatabaseModule module, Provider<EdukDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    // Because the database comes from a provider, each get() asks for it again; a null DAO result
    // throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideCategoryDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryDao> create(DatabaseModule module,
      Provider<EdukDatabase> databaseProvider) {
    return new LessonDaoFactory(module, databaseProvider);
  }
}
