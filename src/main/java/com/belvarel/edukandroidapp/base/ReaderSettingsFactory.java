/*
 * Supplies an OkHttp Interceptor produced by NetworkModule.createAuthInterceptor from a
 * SessionManager, which is drawn from its provider on every get() call. create only forwards to
 * the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReaderSettingsFactory implements Factory<okhttp3.Interceptor> {
  private final NetworkModule module;

  private final Provider<SessionManager> dataRepositoryProvider;

  public ReaderSettingsFactory(NetworkModule module,
      Provider<SessionManager> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public okhttp3.Interceptor get() {
    // The interceptor must be non-null: a null from the module method makes checkNotNull throw a
    // NullPointerException.
    return Preconditions.checkNotNull(module.createAuthInterceptor(dataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<okhttp3.Interceptor> create(NetworkModule module,
      Provider<SessionManager> dataRepositoryProvider) {
    return new ReaderSettingsFactory(module, dataRepositoryProvider);
  }
}
