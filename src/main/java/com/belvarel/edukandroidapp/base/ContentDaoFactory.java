/*
 * Supplies an AbTestDao by taking an EdukDatabase from the injected provider and passing it to
 * DatabaseModule.provideAbTestDao on every get() call. create wraps the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.EdukDatabase;
import com.belvarel.corepersistence.room.dao.AbTestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentDaoFactory implements Factory<AbTestDao> {
  private final DatabaseModule module;

  private final Provider<EdukDatabase> databaseProvider;

  public ContentDaoFactory(DatabaseModule module, Provider<EdukDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbTestDao get() {
    // The database is fetched before the DAO method runs, and a null DAO raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAbTestDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbTestDao> create(DatabaseModule module,
      Provider<EdukDatabase> databaseProvider) {
    return new ContentDaoFactory(module, databaseProvider);
  }
}
