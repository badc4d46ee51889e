/*
 * Injects a ServicePresenter, a ToastViewManager and an AbTestRepository into the matching fields
 * of an existing ServiceView, reading each provider once per injectMembers call. The static create
 * method builds the same injector from the same three providers.
 */
package com.belvarel.edukandroidapp.ui.courses.service;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<ServiceView> {
  private final Provider<ServicePresenter> presenterProvider;

  private final Provider<ToastViewManager> toastViewManagerProvider;

  /**
   * Supplies AbTestRepository values, which go into the view's abTestRepository field.
   */
  private final Provider<AbTestRepository> analyticsProvider;

  public PresenterMembersInjector(
      Provider<ServicePresenter> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider,
      Provider<AbTestRepository> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastViewManagerProvider = toastViewManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ServiceView instance) {
    // Null is rejected up front, so none of the three providers is called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is presenter, toast manager, then AbTestRepository; if a provider throws,
    // the fields before it are already set and later ones stay untouched.
    instance.presenter = presenterProvider.get();
    instance.toastViewManager = toastViewManagerProvider.get();
    instance.abTestRepository = analyticsProvider.get();
  }

  public static MembersInjector<ServiceView> create(
      Provider<ServicePresenter> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider,
      Provider<AbTestRepository> analyticsProvider) {
    return new PresenterMembersInjector(
        presenterProvider, toastViewManagerProvider, analyticsProvider);
  }
}
