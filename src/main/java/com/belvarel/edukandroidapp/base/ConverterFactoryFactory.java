/*
 * Supplies the Retrofit Converter.Factory from NetworkModule.createConverterFactory through
 * Dagger's Factory interface. RetrofitFactory in this package takes a Provider of this same type.
 */
package com.belvarel.edukandroidapp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Converter;

public final class ConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public ConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    // A null converter factory throws NullPointerException here, and each get() calls the module
    // again.
    return Preconditions.checkNotNull(
        module.createConverterFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(NetworkModule module) {
    return new ConverterFactoryFactory(module);
  }
}
