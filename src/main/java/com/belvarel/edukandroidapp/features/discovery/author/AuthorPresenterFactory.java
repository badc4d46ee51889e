/*
 * Builds AuthorViewModel instances by delegating to AuthorModule.provideViewModel. Each get call
 * pulls one value from each of four providers (course, enrollment, analytics, session) and passes
 * them to the module. It then refuses a null result. The module is held directly rather than
 * through a Provider, so every get call goes through the same module instance.
 */
package com.belvarel.edukandroidapp.features.discovery.author;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.CourseService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorPresenterFactory implements Factory<AuthorViewModel> {
  /**
   * The module whose provideViewModel method does the actual construction; get adds only the
   * argument lookups and the null check.
   */
  private final AuthorModule module;

  private final Provider<CourseService> courseServiceProvider;

  /**
   * Despite its name, this provider supplies EnrollmentService, which is passed as the module's
   * second argument.
   */
  private final Provider<EnrollmentService> userServiceProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  /**
   * Supplies SessionManager and is passed last to the module.
   */
  private final Provider<SessionManager> appRepositoryProvider;

  public AuthorPresenterFactory(AuthorModule module, Provider<CourseService> courseServiceProvider, Provider<EnrollmentService> userServiceProvider, Provider<AnalyticsManager> analyticsTrackerProvider, Provider<SessionManager> appRepositoryProvider) {
    this.module = module;
    this.courseServiceProvider = courseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static Factory<AuthorViewModel> create(AuthorModule module, Provider<CourseService> courseServiceProvider, Provider<EnrollmentService> userServiceProvider, Provider<AnalyticsManager> analyticsTrackerProvider, Provider<SessionManager> appRepositoryProvider) {
    return new AuthorPresenterFactory(module, courseServiceProvider, userServiceProvider, analyticsTrackerProvider, appRepositoryProvider);
  }

  @Override
  public AuthorViewModel get() {
    // Java evaluates the arguments left to right, so the course, enrollment, analytics and session
    // providers are called in that order before the module runs. If one of them throws, the later
    // ones are never called.
    AuthorViewModel provided = module.provideViewModel(courseServiceProvider.get(), userServiceProvider.get(), analyticsTrackerProvider.get(), appRepositoryProvider.get());
    // This turns a null from the module into a NullPointerException, so callers of get never
    // receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
