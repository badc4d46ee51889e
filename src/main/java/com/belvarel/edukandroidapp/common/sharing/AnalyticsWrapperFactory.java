/*
 * Builds a CourseSharer from an AnalyticsManager supplied by the provider and then hands it to the
 * MembersInjector, so constructor injection happens before field injection on every get() call.
 */
package com.belvarel.edukandroidapp.common.sharing;

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AnalyticsWrapperFactory implements Factory<CourseSharer> {
  private final MembersInjector<CourseSharer> injector;

  private final Provider<AnalyticsManager> analyticsProvider;

  public AnalyticsWrapperFactory(
      MembersInjector<CourseSharer> injector, Provider<AnalyticsManager> analyticsProvider) {
    this.injector = injector;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CourseSharer get() {
    // The provider is read once per call; the injector then fills the new CourseSharer, and that
    // instance is returned.
    return MembersInjectors.injectMembers(
        injector, new CourseSharer(analyticsProvider.get()));
  }

  public static Factory<CourseSharer> create(
      MembersInjector<CourseSharer> injector, Provider<AnalyticsManager> analyticsProvider) {
    return new AnalyticsWrapperFactory(injector, analyticsProvider);
  }
}
