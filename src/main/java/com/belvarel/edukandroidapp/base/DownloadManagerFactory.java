/*
 * Supplies a DownloadManagerWrapper by delegating each get() call to
 * ServiceModule.provideDownloadManager, which needs no injected inputs.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.downloadmanager.DownloadManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadManagerFactory implements Factory<DownloadManagerWrapper> {
  private final ServiceModule module;

  public DownloadManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public DownloadManagerWrapper get() {
    // A null wrapper from the module triggers a NullPointerException with the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadManagerWrapper> create(ServiceModule module) {
    return new DownloadManagerFactory(module);
  }
}
