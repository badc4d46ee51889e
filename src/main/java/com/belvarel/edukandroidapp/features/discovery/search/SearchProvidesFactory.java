/*
 * Builds a SearchPresenter for Dagger by delegating to the createSearchViewModel method of a
 * SearchViewModelFactory instance. The module and six dependency providers are fixed at
 * construction. Every call to get() asks each provider for a value, passes the values to the
 * module method and rejects a null result. This class caches nothing, so each get() runs the
 * module method again.
 */
package com.belvarel.edukandroidapp.features.discovery.search;

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.CourseService;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.SearchService;
import com.belvarel.edukandroidapp.data.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchProvidesFactory implements Factory<SearchPresenter> {
  /**
   * Holds the module instance itself rather than a provider, because createSearchViewModel is an
   * instance method called on it.
   */
  private final SearchViewModelFactory module;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<EnrollmentService> enrollmentServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CourseService> courseServiceProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SearchProvidesFactory(SearchViewModelFactory module,
      Provider<SearchService> searchServiceProvider, Provider<EnrollmentService> enrollmentServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<CourseService> courseServiceProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.enrollmentServiceProvider = enrollmentServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as Factory<SearchPresenter>, so
   * callers can hold it by interface.
   */
  public static Factory<SearchPresenter> create(SearchViewModelFactory module,
      Provider<SearchService> searchServiceProvider, Provider<EnrollmentService> enrollmentServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<CourseService> courseServiceProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SearchProvidesFactory(module, searchServiceProvider, enrollmentServiceProvider, remoteConfigServiceProvider, courseServiceProvider, analyticsProvider, sessionManagerProvider);
  }

  @Override
  public SearchPresenter get() {
    // Providers are read left to right in the module method's parameter order: search, enrollment,
    // remote config, course, analytics, then session manager; a provider that throws stops the
    // call before the module method runs.
    SearchPresenter result = module.createSearchViewModel(searchServiceProvider.get(), enrollmentServiceProvider.get(), remoteConfigServiceProvider.get(), courseServiceProvider.get(), analyticsProvider.get(), sessionManagerProvider.get());
    // Throws a NullPointerException with this message if the module returned null, so a null
    // presenter never reaches the caller.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
