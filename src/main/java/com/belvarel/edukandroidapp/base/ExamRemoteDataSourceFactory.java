/*
 * Hands a Retrofit to NetworkModule.provideExamRemoteDataSource and returns the resulting
 * ExamRemoteDataSource. The Retrofit is taken from a Provider, so nothing is resolved before
 * get().
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.ExamRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ExamRemoteDataSourceFactory implements Factory<ExamRemoteDataSource> {
  private final NetworkModule module;
  /**
   * Holds the Retrofit lazily, and it is read on each get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ExamRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExamRemoteDataSource get() {
    // Fails with NullPointerException and the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideExamRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ExamRemoteDataSourceFactory(module, retrofitProvider);
  }
}
