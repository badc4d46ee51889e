/*
 * Fills the presenter and toastViewManager fields of an already created LiveCoursesFragment,
 * taking a CourseController and a ToastViewManager from two providers.
 */
package com.belvarel.edukandroidapp.common.rx;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<LiveCoursesFragment> {
  private final Provider<CourseController> presenterProvider;

  private final Provider<ToastViewManager> toastViewManagerProvider;

  public ActivityMembersInjector(
      Provider<CourseController> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastViewManagerProvider = toastViewManagerProvider;
  }

  @Override
  public void injectMembers(LiveCoursesFragment instance) {
    // A null target is rejected before either provider is touched, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they cannot be private, and each call fetches fresh values
    // from the providers.
    instance.presenter = presenterProvider.get();
    instance.toastViewManager = toastViewManagerProvider.get();
  }

  public static MembersInjector<LiveCoursesFragment> create(
      Provider<CourseController> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider) {
    return new ActivityMembersInjector(presenterProvider, toastViewManagerProvider);
  }
}
