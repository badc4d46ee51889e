/*
 * Produces a CourseController on each get() by collecting a CourseService, EnrollmentService,
 * OfflineCourseService, AnalyticsManager and SessionManager from their providers and passing them
 * to ActivityComponent.providePresenter. The component and the five providers are captured once in
 * the constructor, and get() is the only place they are read. The static create method takes the
 * same arguments in the same order as the constructor.
 */
package com.belvarel.edukandroidapp.common.rx;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.CourseService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.OfflineCourseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<CourseController> {
  /**
   * Object whose providePresenter method builds the controller; the same instance serves every
   * get() call.
   */
  private final ActivityComponent parentComponent;

  private final Provider<CourseService> userServiceProvider;

  private final Provider<EnrollmentService> oServiceProvider;

  private final Provider<OfflineCourseService> qaServiceProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  private final Provider<SessionManager> appDataProvider;

  public ActivityPresenterFactory(
      ActivityComponent parentComponent,
      Provider<CourseService> userServiceProvider,
      Provider<EnrollmentService> oServiceProvider,
      Provider<OfflineCourseService> qaServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider,
      Provider<SessionManager> appDataProvider) {
    this.parentComponent = parentComponent;
    this.userServiceProvider = userServiceProvider;
    this.oServiceProvider = oServiceProvider;
    this.qaServiceProvider = qaServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public CourseController get() {
    // Providers are asked left to right, each exactly once per call, matching providePresenter's
    // parameter order.
    CourseController provided =
        parentComponent.providePresenter(
            userServiceProvider.get(),
            oServiceProvider.get(),
            qaServiceProvider.get(),
            analyticsTrackerProvider.get(),
            appDataProvider.get());
    // A null controller is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Adds no caching, so each get() on the returned factory builds a new controller unless
   * providePresenter itself returns a shared one.
   */
  public static Factory<CourseController> create(
      ActivityComponent parentComponent,
      Provider<CourseService> userServiceProvider,
      Provider<EnrollmentService> oServiceProvider,
      Provider<OfflineCourseService> qaServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider,
      Provider<SessionManager> appDataProvider) {
    return new ActivityPresenterFactory(
        parentComponent,
        userServiceProvider,
        oServiceProvider,
        qaServiceProvider,
        analyticsTrackerProvider,
        appDataProvider);
  }
}
