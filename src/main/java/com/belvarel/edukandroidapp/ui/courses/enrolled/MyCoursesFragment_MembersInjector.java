/*
 * Sets MyCoursesFragment's presenter and toastViewManager fields from the two providers held since
 * construction. create only wraps the constructor, and injectMembers asks each provider for a
 * value on every call, then assigns it straight to the fragment.
 */
package com.belvarel.edukandroidapp.ui.courses.enrolled;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import com.belvarel.edukandroidapp.common.rx.CourseController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoursesFragment_MembersInjector implements MembersInjector<MyCoursesFragment> {
  private final Provider<CourseController> presenterProvider;

  private final Provider<ToastViewManager> toastViewManagerProvider;

  public MyCoursesFragment_MembersInjector(
      Provider<CourseController> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastViewManagerProvider = toastViewManagerProvider;
  }

  public static MembersInjector<MyCoursesFragment> create(
      Provider<CourseController> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider) {
    return new MyCoursesFragment_MembersInjector(presenterProvider, toastViewManagerProvider);
  }

  @Override
  public void injectMembers(MyCoursesFragment instance) {
    // A null fragment fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment needs both fields to be non-private and visible from this package.
    instance.presenter = presenterProvider.get();
    instance.toastViewManager = toastViewManagerProvider.get();
  }
}
