/*
 * Dagger factory that yields a FirebaseAnalyticsTracker by calling
 * ServiceModule.provideGtmFirebaseAnalyticsTracker. It keeps no cache, so each get() asks the
 * module again.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.analytics.FirebaseAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory2 implements Factory<FirebaseAnalyticsTracker> {
  private final ServiceModule module;

  public AnalyticsFactory2(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // the null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideGtmFirebaseAnalyticsTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalyticsTracker> create(ServiceModule module) {
    return new AnalyticsFactory2(module);
  }
}
