/*
 * Assembles a Retrofit from a Converter.Factory and an OkHttpClient through
 * NetworkModule.createRetrofit. The Retrofit it returns is the type that each remote data source
 * factory in this package takes through its Provider of Retrofit.
 */
package com.belvarel.edukandroidapp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  /**
   * Providers rather than instances keep both inputs unresolved until get() runs.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;
  private final Provider<okhttp3.OkHttpClient> httpClientProvider;

  public RetrofitFactory(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<okhttp3.OkHttpClient> httpClientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, the converter factory before the client, and a null
    // Retrofit throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createRetrofit(converterFactoryProvider.get(), httpClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<okhttp3.OkHttpClient> httpClientProvider) {
    return new RetrofitFactory(module, converterFactoryProvider, httpClientProvider);
  }
}
