/*
 * Adapts ServiceModule's AppsFlyer tracker method to Dagger's Factory interface, so a graph can
 * obtain the tracker lazily through get().
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.analytics.AppsFlyerAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<AppsFlyerAnalyticsTracker> {
  private final ServiceModule module;

  public AnalyticsFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerAnalyticsTracker get() {
    // The module is called on every get(), and a null result throws NullPointerException with this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAppsFlyerAnalyticsTracker(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppsFlyerAnalyticsTracker> create(ServiceModule module) {
    return new AnalyticsFactory(module);
  }
}
