/*
 * Assembles a HomeViewModel on each get() call. It draws one instance from each of twelve
 * providers and passes them in a fixed order to the module's provideHomeViewModel. The thirteen
 * constructor arguments are only stored, so the cost and any failure of building dependencies land
 * on the caller of get(). The result is checked for null before it is returned.
 */
package com.belvarel.edukandroidapp.features.discovery.home;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.CourseService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.OfflineCourseService;
import com.belvarel.edukandroidapp.data.services.PurposeService;
import com.belvarel.edukandroidapp.data.services.RecommendationService;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import com.belvarel.edukandroidapp.data.services.SubscriptionService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeViewModel> {
  /**
   * Owns provideHomeViewModel, which does the actual construction.
   */
  private final HomeModule module;

  /**
   * Supplies the SessionManager, the first argument after the module.
   */
  private final Provider<SessionManager> contentRepositoryProvider;

  private final Provider<UserRepository> sessionProvider;

  /**
   * Supplies the EnrollmentService, passed third to provideHomeViewModel.
   */
  private final Provider<EnrollmentService> configProvider;

  /**
   * Supplies the RemoteConfigService, passed fourth.
   */
  private final Provider<RemoteConfigService> deepLinkProvider;

  /**
   * AbTestRepository here comes from the data.services package, not the data.models.entities type
   * that the injectors in this feature use.
   */
  private final Provider<AbTestRepository> abTestRepositoryProvider;

  private final Provider<CourseService> courseServiceProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  private final Provider<RecommendationService> recommendationServiceProvider;

  private final Provider<PurposeService> purposeServiceProvider;

  private final Provider<OfflineCourseService> offlineCourseServiceProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public HomePresenterFactory(HomeModule module,
      Provider<SessionManager> contentRepositoryProvider,
      Provider<UserRepository> sessionProvider, Provider<EnrollmentService> configProvider,
      Provider<RemoteConfigService> deepLinkProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<CourseService> courseServiceProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<PurposeService> purposeServiceProvider,
      Provider<OfflineCourseService> offlineCourseServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.categoryServiceProvider = categoryServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.purposeServiceProvider = purposeServiceProvider;
    this.offlineCourseServiceProvider = offlineCourseServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<HomeViewModel> create(HomeModule module,
      Provider<SessionManager> contentRepositoryProvider,
      Provider<UserRepository> sessionProvider, Provider<EnrollmentService> configProvider,
      Provider<RemoteConfigService> deepLinkProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<CourseService> courseServiceProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<PurposeService> purposeServiceProvider,
      Provider<OfflineCourseService> offlineCourseServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    // Every Provider parameter has a distinct type argument, so a call that swaps two of them
    // fails to compile.
    return new HomePresenterFactory(module, contentRepositoryProvider, sessionProvider, configProvider, deepLinkProvider, abTestRepositoryProvider, courseServiceProvider, categoryServiceProvider, recommendationServiceProvider, purposeServiceProvider, offlineCourseServiceProvider, subscriptionServiceProvider, analyticsProvider);
  }

  @Override
  public HomeViewModel get() {
    // Providers are queried left to right in field declaration order, ending with
    // AnalyticsManager. An exception from any one skips the rest, and no view model is built.
    HomeViewModel result = module.provideHomeViewModel(contentRepositoryProvider.get(), sessionProvider.get(), configProvider.get(), deepLinkProvider.get(), abTestRepositoryProvider.get(), courseServiceProvider.get(), categoryServiceProvider.get(), recommendationServiceProvider.get(), purposeServiceProvider.get(), offlineCourseServiceProvider.get(), subscriptionServiceProvider.get(), analyticsProvider.get());
    // A null from provideHomeViewModel becomes a NullPointerException here, so get() never returns
    // null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
