/*
 * Builds a CourseViewModel for Dagger by passing twelve dependencies to
 * CourseModule.provideMainCourseViewModel. The constructor, and the equivalent static create,
 * store the module and one provider per dependency. get() pulls a value from every provider, calls
 * the module method and rejects a null result. One of those dependencies is itself a view model,
 * the PlaybackViewModel, so building a course view model also runs whatever supplies that
 * provider, for example a CourseCastFactory. This class caches nothing, so every get() repeats the
 * whole chain.
 */
package com.belvarel.edukandroidapp.features.learn.course;

import com.belvarel.edukandroidapp.cast.PlaybackViewModel;
import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.CertificationService;
import com.belvarel.edukandroidapp.data.services.CourseService;
import com.belvarel.edukandroidapp.data.services.CoursePermissionService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.OfflineCourseService;
import com.belvarel.edukandroidapp.data.services.RecommendationService;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseProvidesFactory implements Factory<CourseViewModel> {
  /**
   * The module instance on which provideMainCourseViewModel is invoked; it is held directly, not
   * through a provider.
   */
  private final CourseModule module;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CourseService> courseServiceProvider;

  private final Provider<EnrollmentService> enrollmentServiceProvider;

  private final Provider<CertificationService> certificationServiceProvider;

  private final Provider<RecommendationService> recommendationServiceProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Supplies the data.services AbTestRepository under the name abTestServiceProvider; the entities
   * type with the same simple name, which CourseActivity also receives, plays no part here.
   */
  private final Provider<AbTestRepository> abTestServiceProvider;

  private final Provider<OfflineCourseService> offlineCourseServiceProvider;

  private final Provider<CoursePermissionService> coursePermissionServiceProvider;

  /**
   * Lets the course view model receive a playback view model; CourseCastFactory has the matching
   * Factory<PlaybackViewModel> type.
   */
  private final Provider<PlaybackViewModel> playbackViewModelProvider;

  public CourseProvidesFactory(CourseModule module, Provider<AnalyticsManager> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<CourseService> courseServiceProvider,
      Provider<EnrollmentService> enrollmentServiceProvider,
      Provider<CertificationService> certificationServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AbTestRepository> abTestServiceProvider,
      Provider<OfflineCourseService> offlineCourseServiceProvider,
      Provider<CoursePermissionService> coursePermissionServiceProvider,
      Provider<PlaybackViewModel> playbackViewModelProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.enrollmentServiceProvider = enrollmentServiceProvider;
    this.certificationServiceProvider = certificationServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.categoryServiceProvider = categoryServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.offlineCourseServiceProvider = offlineCourseServiceProvider;
    this.coursePermissionServiceProvider = coursePermissionServiceProvider;
    this.playbackViewModelProvider = playbackViewModelProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as Factory<CourseViewModel>, so
   * callers can hold it by interface.
   */
  public static Factory<CourseViewModel> create(CourseModule module, Provider<AnalyticsManager> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<CourseService> courseServiceProvider,
      Provider<EnrollmentService> enrollmentServiceProvider,
      Provider<CertificationService> certificationServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AbTestRepository> abTestServiceProvider,
      Provider<OfflineCourseService> offlineCourseServiceProvider,
      Provider<CoursePermissionService> coursePermissionServiceProvider,
      Provider<PlaybackViewModel> playbackViewModelProvider) {
    return new CourseProvidesFactory(module, analyticsProvider, sessionManagerProvider, courseServiceProvider, enrollmentServiceProvider, certificationServiceProvider, recommendationServiceProvider, categoryServiceProvider, remoteConfigServiceProvider, abTestServiceProvider, offlineCourseServiceProvider, coursePermissionServiceProvider, playbackViewModelProvider);
  }

  @Override
  public CourseViewModel get() {
    // Providers are read left to right in the module method's parameter order, from analytics
    // through course permissions, with playback last; if any get() throws, the providers after it
    // are not called and no view model is built.
    CourseViewModel result = module.provideMainCourseViewModel(analyticsProvider.get(), sessionManagerProvider.get(), courseServiceProvider.get(), enrollmentServiceProvider.get(), certificationServiceProvider.get(), recommendationServiceProvider.get(), categoryServiceProvider.get(), remoteConfigServiceProvider.get(), abTestServiceProvider.get(), offlineCourseServiceProvider.get(), coursePermissionServiceProvider.get(), playbackViewModelProvider.get());
    // A null from provideMainCourseViewModel becomes a NullPointerException with this message, so
    // a null view model never reaches the caller.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
