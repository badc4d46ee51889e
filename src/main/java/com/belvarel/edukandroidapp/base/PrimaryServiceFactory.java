/*
 * Builds the OkHttpClient by handing an OkHttp Interceptor to NetworkModule.createOkHttpClient.
 * Its output type matches the Provider of OkHttpClient that RetrofitFactory takes.
 */
package com.belvarel.edukandroidapp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrimaryServiceFactory implements Factory<okhttp3.OkHttpClient> {
  private final NetworkModule module;
  /**
   * Holds the Interceptor source, which is read once per get() call.
   */
  private final Provider<okhttp3.Interceptor> httpClientBuilderProvider;

  public PrimaryServiceFactory(NetworkModule module,
      Provider<okhttp3.Interceptor> httpClientBuilderProvider) {
    this.module = module;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // The Interceptor is resolved, then the client is created, and a null client throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createOkHttpClient(httpClientBuilderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<okhttp3.OkHttpClient> create(NetworkModule module,
      Provider<okhttp3.Interceptor> httpClientBuilderProvider) {
    return new PrimaryServiceFactory(module, httpClientBuilderProvider);
  }
}
