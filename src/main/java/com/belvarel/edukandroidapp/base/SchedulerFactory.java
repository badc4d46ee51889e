package com.belvarel.edukandroidapp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerFactory implements Factory<c.f.a.a_2> {
  private final ServiceModule module;

  public SchedulerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public c.f.a.a_2 get() {
    return Preconditions.checkNotNull(module.provideThumbor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<c.f.a.a_2> create(ServiceModule module) {
    return new SchedulerFactory(module);
  }
}
