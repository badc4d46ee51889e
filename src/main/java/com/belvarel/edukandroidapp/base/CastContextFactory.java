/*
 * Wraps ServiceModule.provideCastContext in a Dagger Factory so that the CastContext is obtained
 * only when get() runs.
 */
package com.belvarel.edukandroidapp.base;

import com.google.android.gms.cast.framework.CastContext;
import dagger.internal.Factory;

public final class CastContextFactory implements Factory<CastContext> {
  private final ServiceModule module;

  public CastContextFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CastContext get() {
    // There is no null check, so whatever the module returns is passed through unchanged.
    return module.provideCastContext();
  }

  public static Factory<CastContext> create(ServiceModule module) {
    return new CastContextFactory(module);
  }
}
