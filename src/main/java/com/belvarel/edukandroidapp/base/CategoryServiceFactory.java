/*
 * Dagger factory that builds a CategoryService from three injected dependencies: the category
 * remote data source, a CategoryRepository and a CacheManager. The factory holds providers rather
 * than instances. Each get() pulls values from them, with whatever scoping those providers apply,
 * and passes them to ServiceModule.provideCategoryService.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.CategoryRemoteDataSource;
import com.belvarel.edukandroidapp.data.models.entities.CategoryRepository;
import com.belvarel.edukandroidapp.data.services.CacheManager;
import com.belvarel.edukandroidapp.data.services.CategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoryServiceFactory implements Factory<CategoryService> {
  private final ServiceModule module;

  private final Provider<CategoryRemoteDataSource> categoryDataSourceProvider;

  private final Provider<CategoryRepository> categoryDaoProvider;

  private final Provider<CacheManager> helperServiceProvider;

  public CategoryServiceFactory(ServiceModule module,
      Provider<CategoryRemoteDataSource> categoryDataSourceProvider,
      Provider<CategoryRepository> categoryDaoProvider,
      Provider<CacheManager> helperServiceProvider) {
    this.module = module;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.helperServiceProvider = helperServiceProvider;
  }

  @Override
  public CategoryService get() {
    // Java evaluates the arguments left to right, so the data source is resolved first, then the
    // repository, then the cache manager. A null from the module becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCategoryService(
            categoryDataSourceProvider.get(), categoryDaoProvider.get(), helperServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor and keeps its parameter order.
   */
  public static Factory<CategoryService> create(
      ServiceModule module,
      Provider<CategoryRemoteDataSource> categoryDataSourceProvider,
      Provider<CategoryRepository> categoryDaoProvider,
      Provider<CacheManager> helperServiceProvider) {
    return new CategoryServiceFactory(module, categoryDataSourceProvider, categoryDaoProvider, helperServiceProvider);
  }
}
