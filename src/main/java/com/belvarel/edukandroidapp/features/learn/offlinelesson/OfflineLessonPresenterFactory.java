/*
 * Produces an OfflineLessonPresenter by passing an OfflineCourseService and an AnalyticsManager to
 * the createViewModel method of the OfflineLessonModule, each freshly requested from its provider.
 * Every get repeats both provider calls, and a null from the module becomes a NullPointerException
 * instead of being returned.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson;

import com.belvarel.edukandroidapp.data.services.OfflineCourseService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineLessonPresenterFactory implements Factory<OfflineLessonPresenter> {
  /**
   * Kept as an instance, so createViewModel is called on this same module object for every get.
   */
  private final OfflineLessonModule module;
  private final Provider<OfflineCourseService> serviceProvider;
  private final Provider<com.belvarel.edukandroidapp.data.analytics.AnalyticsManager> analyticsProvider;

  public OfflineLessonPresenterFactory(OfflineLessonModule module, 
      Provider<OfflineCourseService> serviceProvider, Provider<com.belvarel.edukandroidapp.data.analytics.AnalyticsManager> analyticsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<OfflineLessonPresenter> create(OfflineLessonModule module, 
      Provider<OfflineCourseService> serviceProvider, Provider<com.belvarel.edukandroidapp.data.analytics.AnalyticsManager> analyticsProvider) {  
    return new OfflineLessonPresenterFactory(module, serviceProvider, analyticsProvider);
  }

  @Override 
  public OfflineLessonPresenter get() {  
    // The service provider is queried before the analytics provider, matching the parameter
    // positions of the module method.
    OfflineLessonPresenter result =  module.createViewModel(serviceProvider.get(), analyticsProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    }
    return result;
  }
}
