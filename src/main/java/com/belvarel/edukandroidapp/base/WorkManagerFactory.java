/*
 * Supplies the androidx WorkManager by returning ServiceModule.provideWorkManager on each get()
 * call.
 */
package com.belvarel.edukandroidapp.base;

import androidx.work.WorkManager;

import dagger.internal.Factory;

public final class WorkManagerFactory implements Factory<WorkManager> {
  private final ServiceModule module;

  public WorkManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public WorkManager get() {
    // Unlike the other factories in this package, no null check wraps this call, so a null from
    // the module is returned as is.
    return module.provideWorkManager();
  }

  public static Factory<WorkManager> create(ServiceModule module) {
    return new WorkManagerFactory(module);
  }
}
