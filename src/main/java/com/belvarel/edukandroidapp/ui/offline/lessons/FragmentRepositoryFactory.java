/*
 * Supplies an OfflineLessonsViewModel, the type FragmentMembersInjector puts into an
 * OfflineLessonsFragment, building it through FragmentComponent.provideOfflineLessonsViewModel
 * from an OfflineCourseService and an AnalyticsManager. The component and both providers are fixed
 * at construction and only read in get().
 */
package com.belvarel.edukandroidapp.ui.offline.lessons;

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.OfflineCourseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentRepositoryFactory implements Factory<OfflineLessonsViewModel> {
  private final FragmentComponent parentFactory;

  private final Provider<OfflineCourseService> qaServiceProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  public FragmentRepositoryFactory(
      FragmentComponent parentFactory,
      Provider<OfflineCourseService> qaServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.parentFactory = parentFactory;
    this.qaServiceProvider = qaServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OfflineLessonsViewModel get() {
    // OfflineCourseService is fetched first, then AnalyticsManager, once each per call.
    OfflineLessonsViewModel provided =
        parentFactory.provideOfflineLessonsViewModel(
            qaServiceProvider.get(), analyticsTrackerProvider.get());
    // Null from the component is turned into a NullPointerException here, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; each get() on the result builds through the component again.
   */
  public static Factory<OfflineLessonsViewModel> create(
      FragmentComponent parentFactory,
      Provider<OfflineCourseService> qaServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    return new FragmentRepositoryFactory(
        parentFactory, qaServiceProvider, analyticsTrackerProvider);
  }
}
