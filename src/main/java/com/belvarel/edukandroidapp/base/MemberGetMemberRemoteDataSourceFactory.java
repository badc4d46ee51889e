/*
 * Builds a MemberGetMemberRemoteDataSource from a Retrofit via NetworkModule. Keeping the Retrofit
 * behind a Provider means it is created or looked up only at the moment get() runs.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.MemberGetMemberRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MemberGetMemberRemoteDataSourceFactory implements Factory<MemberGetMemberRemoteDataSource> {
  private final NetworkModule module;
  /**
   * Unresolved until get(), which reads it each time it is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MemberGetMemberRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberGetMemberRemoteDataSource get() {
    // The module receives the freshly fetched Retrofit, and a null data source becomes a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideMemberGetMemberRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberGetMemberRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MemberGetMemberRemoteDataSourceFactory(module, retrofitProvider);
  }
}
