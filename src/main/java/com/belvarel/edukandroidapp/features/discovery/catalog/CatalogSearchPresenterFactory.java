/*
 * Produces FreeCatalogViewModel instances through
 * CatalogViewModelProvider.provideFreeCatalogViewModel. Each get call pulls one value from each of
 * five providers (course, enrollment, remote config, session, analytics) and passes them in that
 * order. Unlike CatalogPresenterFactory, it takes no UserRepository. A null result is rejected so
 * that callers always receive an instance.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.CourseService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalogSearchPresenterFactory implements Factory<FreeCatalogViewModel> {
  /**
   * The module instance whose provideFreeCatalogViewModel builds the view model; it is fixed for
   * the factory's lifetime.
   */
  private final CatalogViewModelProvider module;

  private final Provider<CourseService> courseServiceProvider;

  /**
   * Carries EnrollmentService values despite its name.
   */
  private final Provider<EnrollmentService> userServiceProvider;

  /**
   * Carries RemoteConfigService values, passed as the third module argument.
   */
  private final Provider<RemoteConfigService> settingsServiceProvider;

  private final Provider<SessionManager> repositoryProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  public CatalogSearchPresenterFactory(CatalogViewModelProvider module, Provider<CourseService> courseServiceProvider, Provider<EnrollmentService> userServiceProvider, Provider<RemoteConfigService> settingsServiceProvider, Provider<SessionManager> repositoryProvider, Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.module = module;
    this.courseServiceProvider = courseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static Factory<FreeCatalogViewModel> create(CatalogViewModelProvider module, Provider<CourseService> courseServiceProvider, Provider<EnrollmentService> userServiceProvider, Provider<RemoteConfigService> settingsServiceProvider, Provider<SessionManager> repositoryProvider, Provider<AnalyticsManager> analyticsTrackerProvider) {
    return new CatalogSearchPresenterFactory(module, courseServiceProvider, userServiceProvider, settingsServiceProvider, repositoryProvider, analyticsTrackerProvider);
  }

  @Override
  public FreeCatalogViewModel get() {
    // The providers are called left to right. A throw from one skips the later providers and the
    // module call.
    FreeCatalogViewModel provided = module.provideFreeCatalogViewModel(courseServiceProvider.get(), userServiceProvider.get(), settingsServiceProvider.get(), repositoryProvider.get(), analyticsTrackerProvider.get());
    // A null from the module is converted into a NullPointerException here, so get never returns
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
