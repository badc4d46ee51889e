/*
 * Supplies a SavedCourseDao by taking an EdukDatabase from its provider and passing it to
 * DatabaseModule.provideSavedCourseDao on each get() call. create simply invokes the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.EdukDatabase;
import com.belvarel.corepersistence.room.dao.SavedCourseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDaoFactory implements Factory<SavedCourseDao> {
  private final DatabaseModule module;

  private final Provider<EdukDatabase> databaseProvider;

  public UserDaoFactory(DatabaseModule module, Provider<EdukDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedCourseDao get() {
    // The database is requested from the provider before the DAO method runs, and a null DAO
    // throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideSavedCourseDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SavedCourseDao> create(DatabaseModule module,
      Provider<EdukDatabase> databaseProvider) {
    return new UserDaoFactory(module, databaseProvider);
  }
}
