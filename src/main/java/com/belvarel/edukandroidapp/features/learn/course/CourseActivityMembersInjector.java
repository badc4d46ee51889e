/*
 * Populates six fields of a CourseActivity from Dagger providers: the course view model, toast
 * manager, two distinct A/B test types, course sharer and playback view model. The constructor or
 * create stores the providers, and injectMembers calls each one once in field order and assigns
 * the results directly. If one provider throws, the fields assigned before it stay set and the
 * later ones stay untouched.
 */
package com.belvarel.edukandroidapp.features.learn.course;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import com.belvarel.edukandroidapp.cast.PlaybackViewModel;
import com.belvarel.edukandroidapp.common.sharing.CourseSharer;
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseActivityMembersInjector implements MembersInjector<CourseActivity> {
  private final Provider<CourseViewModel> presenterProvider;

  private final Provider<ToastViewManager> toastViewManagerProvider;

  /**
   * Fully qualified because the imported simple name AbTestRepository refers to the entities type
   * held by repositoryProvider; the two are different classes that feed different fields,
   * abTestService and abTestRepository.
   */
  private final Provider<com.belvarel.edukandroidapp.data.services.AbTestRepository> serviceProvider;

  private final Provider<AbTestRepository> repositoryProvider;

  /**
   * Supplies the CourseSharer that is written to courseSharer.
   */
  private final Provider<CourseSharer> castHelperProvider;

  /**
   * Supplies the PlaybackViewModel that is written to casteableVideoViewModel.
   */
  private final Provider<PlaybackViewModel> castManagerProvider;

  public CourseActivityMembersInjector(Provider<CourseViewModel> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider,
      Provider<com.belvarel.edukandroidapp.data.services.AbTestRepository> serviceProvider,
      Provider<AbTestRepository> repositoryProvider, Provider<CourseSharer> castHelperProvider,
      Provider<PlaybackViewModel> castManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastViewManagerProvider = toastViewManagerProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.castHelperProvider = castHelperProvider;
    this.castManagerProvider = castManagerProvider;
  }

  public static MembersInjector<CourseActivity> create(
      Provider<CourseViewModel> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider,
      Provider<com.belvarel.edukandroidapp.data.services.AbTestRepository> serviceProvider,
      Provider<AbTestRepository> repositoryProvider,
      Provider<CourseSharer> castHelperProvider,
      Provider<PlaybackViewModel> castManagerProvider) {
    return new CourseActivityMembersInjector(presenterProvider, toastViewManagerProvider, serviceProvider, repositoryProvider, castHelperProvider, castManagerProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    // The null check runs first, so no provider is invoked for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courseViewModel = presenterProvider.get();
    instance.toastViewManager = toastViewManagerProvider.get();
    instance.abTestService = serviceProvider.get();
    instance.abTestRepository = repositoryProvider.get();
    instance.courseSharer = castHelperProvider.get();
    instance.casteableVideoViewModel = castManagerProvider.get();
  }
}
