/*
 * Supplies a CourseRepository built by DatabaseModule.provideOfflineRepository from two DAOs, an
 * OfflineCourseDao and an OfflineLessonDao. Each get() call asks both providers for a value, the
 * course DAO first, then hands the pair to the module method and rejects a null result.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.corepersistence.room.dao.OfflineCourseDao;
import com.belvarel.corepersistence.room.dao.OfflineLessonDao;
import com.belvarel.edukandroidapp.data.models.entities.CourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<CourseRepository> {
  private final DatabaseModule module;

  /**
   * Supplies the OfflineCourseDao, the module method's first argument.
   */
  private final Provider<OfflineCourseDao> primaryDaoProvider;

  /**
   * Supplies the OfflineLessonDao, the second argument.
   */
  private final Provider<OfflineLessonDao> secondaryDaoProvider;

  public LocalDataSourceFactory(DatabaseModule module,
      Provider<OfflineCourseDao> primaryDaoProvider,
      Provider<OfflineLessonDao> secondaryDaoProvider) {
    this.module = module;
    this.primaryDaoProvider = primaryDaoProvider;
    this.secondaryDaoProvider = secondaryDaoProvider;
  }

  @Override
  public CourseRepository get() {
    // A null repository raises a NullPointerException.
    return Preconditions.checkNotNull(module.provideOfflineRepository(primaryDaoProvider.get(), secondaryDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseRepository> create(DatabaseModule module,
      Provider<OfflineCourseDao> primaryDaoProvider,
      Provider<OfflineLessonDao> secondaryDaoProvider) {
    return new LocalDataSourceFactory(module, primaryDaoProvider, secondaryDaoProvider);
  }
}
