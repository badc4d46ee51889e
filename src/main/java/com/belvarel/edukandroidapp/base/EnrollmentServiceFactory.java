/*
 * Dagger factory that assembles an EnrollmentService from four dependencies: the enrollment remote
 * data source, a SavedCourseRepository, a CategoryService and the SessionManager. Each get()
 * resolves every provider and then calls ServiceModule.provideEnrollmentService. The class keeps
 * no reference to the service it returns, so every call builds a new one.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.datasources.remote.EnrollmentRemoteDataSource;
import com.belvarel.edukandroidapp.data.models.entities.SavedCourseRepository;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnrollmentServiceFactory implements Factory<EnrollmentService> {
  private final ServiceModule module;

  private final Provider<EnrollmentRemoteDataSource> enrollmentDataSourceProvider;

  private final Provider<SavedCourseRepository> enrollmentDaoProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  /**
   * Supplies the SessionManager that the module receives as its last argument.
   */
  private final Provider<SessionManager> dataProvider;

  public EnrollmentServiceFactory(ServiceModule module,
      Provider<EnrollmentRemoteDataSource> enrollmentDataSourceProvider,
      Provider<SavedCourseRepository> enrollmentDaoProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<SessionManager> dataProvider) {
    this.module = module;
    this.enrollmentDataSourceProvider = enrollmentDataSourceProvider;
    this.enrollmentDaoProvider = enrollmentDaoProvider;
    this.categoryServiceProvider = categoryServiceProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public EnrollmentService get() {
    // The providers are called in argument order (data source, repository, category service,
    // session) before the module runs. A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEnrollmentService(enrollmentDataSourceProvider.get(), enrollmentDaoProvider.get(), categoryServiceProvider.get(), dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that mirrors the constructor's parameter order. The four provider types all
   * differ, so the compiler rejects any swapped argument.
   */
  public static Factory<EnrollmentService> create(
      ServiceModule module,
      Provider<EnrollmentRemoteDataSource> enrollmentDataSourceProvider,
      Provider<SavedCourseRepository> enrollmentDaoProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<SessionManager> dataProvider) {
    return new EnrollmentServiceFactory(module, enrollmentDataSourceProvider, enrollmentDaoProvider, categoryServiceProvider, dataProvider);
  }
}
