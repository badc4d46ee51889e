/*
 * Dagger factory that builds a SavedCourseRepository from the SavedCourseDao its provider
 * supplies. It calls DatabaseModule.provideSavedCourseRepository on every get() and does not keep
 * the result.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.dao.SavedCourseDao;
import com.belvarel.edukandroidapp.data.models.entities.SavedCourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDaoFactoryTwo implements Factory<SavedCourseRepository> {
  private final DatabaseModule module;

  private final Provider<SavedCourseDao> roomDatabaseProvider;

  public LocalDaoFactoryTwo(DatabaseModule module,
      Provider<SavedCourseDao> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public SavedCourseRepository get() {
    // The DAO is fetched first and then passed to the module. A null repository throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSavedCourseRepository(roomDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only forwards to the constructor.
   */
  public static Factory<SavedCourseRepository> create(DatabaseModule module,
      Provider<SavedCourseDao> roomDatabaseProvider) {
    return new LocalDaoFactoryTwo(module, roomDatabaseProvider);
  }
}
