/*
 * Dagger factory that extracts an OfflineLessonDao from the EdukDatabase its provider supplies. It
 * calls DatabaseModule.provideOfflineLessonDao on each get().
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.EdukDatabase;
import com.belvarel.corepersistence.room.dao.OfflineLessonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomDaoFactoryTwo implements Factory<OfflineLessonDao> {
  private final DatabaseModule module;

  private final Provider<EdukDatabase> databaseProvider;

  public RoomDaoFactoryTwo(DatabaseModule module, Provider<EdukDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineLessonDao get() {
    // The database is fetched from the provider on every call. A null DAO throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOfflineLessonDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only forwards to the constructor.
   */
  public static Factory<OfflineLessonDao> create(DatabaseModule module,
      Provider<EdukDatabase> databaseProvider) {
    return new RoomDaoFactoryTwo(module, databaseProvider);
  }
}
