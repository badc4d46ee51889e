/*
 * Produces a PlaybackViewModel for Dagger by handing the analytics manager from its provider to
 * CourseModule.provideCasteableViewModel on each get() call, then rejecting a null result. Its
 * Factory<PlaybackViewModel> type matches the playbackViewModelProvider slot of
 * CourseProvidesFactory.
 */
package com.belvarel.edukandroidapp.features.learn.course;

import com.belvarel.edukandroidapp.cast.PlaybackViewModel;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseCastFactory implements Factory<PlaybackViewModel> {
  private final CourseModule module;

  private final Provider<AnalyticsManager> analyticsProvider;

  public CourseCastFactory(CourseModule module, Provider<AnalyticsManager> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<PlaybackViewModel> create(CourseModule module,
      Provider<AnalyticsManager> analyticsProvider) {
    return new CourseCastFactory(module, analyticsProvider);
  }

  @Override
  public PlaybackViewModel get() {
    PlaybackViewModel result = module.provideCasteableViewModel(analyticsProvider.get());
    // Throws a NullPointerException with this message if the module method returned null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
