/*
 * Dagger factory whose get() passes the exam remote data source from its provider to
 * ServiceModule.provideExamService and returns the resulting ExamRepository.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.ExamRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.ExamRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExamServiceFactory implements Factory<ExamRepository> {
  private final ServiceModule module;

  private final Provider<ExamRemoteDataSource> examDataSourceProvider;

  public ExamServiceFactory(ServiceModule module,
      Provider<ExamRemoteDataSource> examDataSourceProvider) {
    this.module = module;
    this.examDataSourceProvider = examDataSourceProvider;
  }

  @Override
  public ExamRepository get() {
    // Each call reaches the module again. A null return becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideExamService(examDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain static wrapper around the constructor.
   */
  public static Factory<ExamRepository> create(
      ServiceModule module,
      Provider<ExamRemoteDataSource> examDataSourceProvider) {
    return new ExamServiceFactory(module, examDataSourceProvider);
  }
}
