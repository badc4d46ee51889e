/*
 * Fills the two injectable fields of an AuthorActivity from providers handed in at construction.
 * Each injectMembers call asks each provider for a value once and assigns it, the view model first
 * and then the toast manager.
 */
package com.belvarel.edukandroidapp.features.discovery.author;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthorActivityMembersInjector implements MembersInjector<AuthorActivity> {
  private final Provider<AuthorViewModel> presenterProvider;

  private final Provider<ToastViewManager> toastViewManagerProvider;

  public AuthorActivityMembersInjector(Provider<AuthorViewModel> presenterProvider, Provider<ToastViewManager> toastViewManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastViewManagerProvider = toastViewManagerProvider;
  }

  public static MembersInjector<AuthorActivity> create(Provider<AuthorViewModel> presenterProvider, Provider<ToastViewManager> toastViewManagerProvider) {
    return new AuthorActivityMembersInjector(presenterProvider, toastViewManagerProvider);
  }

  @Override
  public void injectMembers(AuthorActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so a bad call has no
    // provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenterProvider supplies an AuthorViewModel, and it lands in the field named viewModel.
    instance.viewModel = presenterProvider.get();
    instance.toastViewManager = toastViewManagerProvider.get();
  }
}
