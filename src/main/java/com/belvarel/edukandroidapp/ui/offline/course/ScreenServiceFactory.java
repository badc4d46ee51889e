/*
 * Builds an OfflineCourseModel on each get() by passing a SessionManager and an
 * OfflineCourseService, fetched from their providers, to
 * ScreenComponent.provideOfflineCourseModel. The result is the same type that
 * ScreenMembersInjector in this package places into a Screen's screenHelper field.
 */
package com.belvarel.edukandroidapp.ui.offline.course;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.OfflineCourseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenServiceFactory implements Factory<OfflineCourseModel> {
  private final ScreenComponent parentFactory;

  private final Provider<SessionManager> appDataProvider;

  private final Provider<OfflineCourseService> qaServiceProvider;

  public ScreenServiceFactory(
      ScreenComponent parentFactory,
      Provider<SessionManager> appDataProvider,
      Provider<OfflineCourseService> qaServiceProvider) {
    this.parentFactory = parentFactory;
    this.appDataProvider = appDataProvider;
    this.qaServiceProvider = qaServiceProvider;
  }

  @Override
  public OfflineCourseModel get() {
    // SessionManager is fetched before OfflineCourseService, matching provideOfflineCourseModel's
    // parameter order.
    OfflineCourseModel provided =
        parentFactory.provideOfflineCourseModel(
            appDataProvider.get(), qaServiceProvider.get());
    // A null model fails here with a NullPointerException, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineCourseModel> create(
      ScreenComponent parentFactory,
      Provider<SessionManager> appDataProvider,
      Provider<OfflineCourseService> qaServiceProvider) {
    return new ScreenServiceFactory(parentFactory, appDataProvider, qaServiceProvider);
  }
}
