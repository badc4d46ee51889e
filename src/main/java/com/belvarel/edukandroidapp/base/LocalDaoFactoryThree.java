/*
 * Dagger factory that hands the whole EdukDatabase, not a single DAO, to
 * DatabaseModule.provideEdukRepository and returns the result typed as Clearable.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.EdukDatabase;
import com.belvarel.edukandroidapp.data.models.entities.Clearable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDaoFactoryThree implements Factory<Clearable> {
  private final DatabaseModule module;

  private final Provider<EdukDatabase> databaseProvider;

  public LocalDaoFactoryThree(DatabaseModule module, Provider<EdukDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Clearable get() {
    // The database provider is queried on each get(). A null from the module surfaces as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEdukRepository(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static Factory<Clearable> create(DatabaseModule module,
      Provider<EdukDatabase> databaseProvider) {
    return new LocalDaoFactoryThree(module, databaseProvider);
  }
}
