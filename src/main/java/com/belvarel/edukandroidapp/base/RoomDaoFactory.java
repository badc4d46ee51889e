/*
 * Dagger factory that extracts an OfflineCourseDao from the EdukDatabase its provider supplies. It
 * calls DatabaseModule.provideOfflineCourseDao on each get().
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.EdukDatabase;
import com.belvarel.corepersistence.room.dao.OfflineCourseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomDaoFactory implements Factory<OfflineCourseDao> {
  private final DatabaseModule module;

  private final Provider<EdukDatabase> databaseProvider;

  public RoomDaoFactory(DatabaseModule module, Provider<EdukDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineCourseDao get() {
    // The database is fetched from the provider each time. A null DAO throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOfflineCourseDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only forwards to the constructor.
   */
  public static Factory<OfflineCourseDao> create(DatabaseModule module,
      Provider<EdukDatabase> databaseProvider) {
    return new RoomDaoFactory(module, databaseProvider);
  }
}
