/*
 * Produces CategoryCatalogViewModel instances by passing six service values to
 * CatalogViewModelProvider.provideCategoryCatalogViewModel. Each get call pulls fresh values from
 * the course, enrollment, user, remote-config, session and analytics providers in that order. It
 * rejects a null result with a NullPointerException. The module object is fixed at construction
 * and reused for every call.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.CourseService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalogPresenterFactory implements Factory<CategoryCatalogViewModel> {
  /**
   * The object whose provideCategoryCatalogViewModel builds the view model; this factory only
   * gathers its arguments.
   */
  private final CatalogViewModelProvider module;

  private final Provider<CourseService> courseServiceProvider;

  /**
   * Carries EnrollmentService values despite the name userServiceProvider.
   */
  private final Provider<EnrollmentService> userServiceProvider;

  /**
   * Carries UserRepository values. This is the one dependency that the free-catalog factory in
   * this package does not take.
   */
  private final Provider<UserRepository> contentServiceProvider;

  /**
   * Carries RemoteConfigService values.
   */
  private final Provider<RemoteConfigService> settingsServiceProvider;

  private final Provider<SessionManager> repositoryProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  public CatalogPresenterFactory(CatalogViewModelProvider module, Provider<CourseService> courseServiceProvider, Provider<EnrollmentService> userServiceProvider, Provider<UserRepository> contentServiceProvider, Provider<RemoteConfigService> settingsServiceProvider, Provider<SessionManager> repositoryProvider, Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.module = module;
    this.courseServiceProvider = courseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static Factory<CategoryCatalogViewModel> create(CatalogViewModelProvider module, Provider<CourseService> courseServiceProvider, Provider<EnrollmentService> userServiceProvider, Provider<UserRepository> contentServiceProvider, Provider<RemoteConfigService> settingsServiceProvider, Provider<SessionManager> repositoryProvider, Provider<AnalyticsManager> analyticsTrackerProvider) {
    return new CatalogPresenterFactory(module, courseServiceProvider, userServiceProvider, contentServiceProvider, settingsServiceProvider, repositoryProvider, analyticsTrackerProvider);
  }

  @Override
  public CategoryCatalogViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order listed. An
    // exception from one provider stops the remaining ones from being called, and the module is
    // then never reached.
    CategoryCatalogViewModel provided = module.provideCategoryCatalogViewModel(courseServiceProvider.get(), userServiceProvider.get(), contentServiceProvider.get(), settingsServiceProvider.get(), repositoryProvider.get(), analyticsTrackerProvider.get());
    // A null from the module becomes a NullPointerException, so get never hands null to the
    // injector.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
