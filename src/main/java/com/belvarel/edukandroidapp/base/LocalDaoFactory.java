/*
 * Dagger factory that wraps the AbTestDao from its provider into an AbTestRepository via
 * DatabaseModule.provideAbTestRepository each time get() runs.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.dao.AbTestDao;
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDaoFactory implements Factory<AbTestRepository> {
  private final DatabaseModule module;

  /**
   * Provider of the AbTestDao, queried once per get().
   */
  private final Provider<AbTestDao> roomDatabaseProvider;

  public LocalDaoFactory(DatabaseModule module,
      Provider<AbTestDao> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public AbTestRepository get() {
    // This class caches no result, and a null from the module throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideAbTestRepository(roomDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbTestRepository> create(DatabaseModule module,
      Provider<AbTestDao> roomDatabaseProvider) {
    return new LocalDaoFactory(module, roomDatabaseProvider);
  }
}
