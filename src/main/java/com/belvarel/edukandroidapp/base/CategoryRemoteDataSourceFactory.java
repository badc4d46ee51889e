/*
 * Turns a Retrofit into a CategoryRemoteDataSource through NetworkModule. The Retrofit stays
 * behind a Provider until get() needs it, so creating this factory triggers no Retrofit
 * construction.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.CategoryRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CategoryRemoteDataSourceFactory implements Factory<CategoryRemoteDataSource> {
  private final NetworkModule module;
  /**
   * Read again on each get(), never cached in this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CategoryRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryRemoteDataSource get() {
    // A null from providers or module surfaces here as a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCategoryRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CategoryRemoteDataSourceFactory(module, retrofitProvider);
  }
}
