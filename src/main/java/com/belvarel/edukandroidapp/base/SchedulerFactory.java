/*
 * Supplies a Pollexor Thumbor instance by delegating each get() call to
 * ServiceModule.provideThumbor. ToastViewManagerFactory takes this type through its provider.
 */
package com.belvarel.edukandroidapp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerFactory implements Factory<com.squareup.pollexor.Thumbor> {
  private final ServiceModule module;

  public SchedulerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public com.squareup.pollexor.Thumbor get() {
    // A null Thumbor raises a NullPointerException.
    return Preconditions.checkNotNull(module.provideThumbor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.squareup.pollexor.Thumbor> create(ServiceModule module) {
    return new SchedulerFactory(module);
  }
}
