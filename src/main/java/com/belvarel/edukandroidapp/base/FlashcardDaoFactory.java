/*
 * Dagger factory that turns the CategoryDao from its provider into a CategoryRepository through
 * DatabaseModule.provideCategoryRepository. It does this again on every get() call.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.dao.CategoryDao;
import com.belvarel.edukandroidapp.data.models.entities.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlashcardDaoFactory implements Factory<CategoryRepository> {
  private final DatabaseModule module;

  /**
   * Holds the CategoryDao provider, which is queried once per get().
   */
  private final Provider<CategoryDao> roomDatabaseProvider;

  public FlashcardDaoFactory(DatabaseModule module,
      Provider<CategoryDao> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public CategoryRepository get() {
    // A null repository from the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideCategoryRepository(roomDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryRepository> create(DatabaseModule module,
      Provider<CategoryDao> roomDatabaseProvider) {
    return new FlashcardDaoFactory(module, roomDatabaseProvider);
  }
}
