/*
 * Populates an UpdatePreferencesActivity with an UpdatePreferencesPresenter in its viewModel field
 * and a ToastViewManager in its toastViewManager field, each obtained from its Provider when
 * injectMembers runs. A null activity raises NullPointerException before either Provider is
 * called.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdatePreferencesMembersInjector implements MembersInjector<UpdatePreferencesActivity> {
  private final Provider<UpdatePreferencesPresenter> presenterProvider;

  private final Provider<ToastViewManager> toastViewManagerProvider;

  public UpdatePreferencesMembersInjector(
      Provider<UpdatePreferencesPresenter> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastViewManagerProvider = toastViewManagerProvider;
  }

  public static MembersInjector<UpdatePreferencesActivity> create(
      Provider<UpdatePreferencesPresenter> presenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider) {
    return
        new UpdatePreferencesMembersInjector(
            presenterProvider, toastViewManagerProvider);
  }

  @Override
  public void injectMembers(UpdatePreferencesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the toast manager, so if the first Provider throws,
    // toastViewManager stays unset. Both fields must remain reachable from this package for these
    // direct writes.
    instance.viewModel = presenterProvider.get();
    instance.toastViewManager = toastViewManagerProvider.get();
  }

}
