/*
 * Supplies the EdukDatabase by calling DatabaseModule.provideDatabase on each get(), with no
 * further dependencies. The DAO factories in this package receive this type through their
 * providers.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.EdukDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<EdukDatabase> {
  private final DatabaseModule module;

  public DatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public EdukDatabase get() {
    // A null database raises a NullPointerException.
    return Preconditions.checkNotNull(module.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EdukDatabase> create(DatabaseModule module) {
    return new DatabaseFactory(module);
  }
}
