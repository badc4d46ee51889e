package com.belvarel.edukandroidapp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrimaryServiceFactory implements Factory<j.I> {
  private final NetworkModule module;
  private final Provider<j.E> httpClientBuilderProvider;

  public PrimaryServiceFactory(NetworkModule module,
      Provider<j.E> httpClientBuilderProvider) {
    this.module = module;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  @Override
  public j.I get() {
    return Preconditions.checkNotNull(
        module.createOkHttpClient(httpClientBuilderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<j.I> create(NetworkModule module,
      Provider<j.E> httpClientBuilderProvider) {
    return new PrimaryServiceFactory(module, httpClientBuilderProvider);
  }
}
