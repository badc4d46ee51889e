/*
 * Sets the screenHelper field of an existing Screen to an OfflineCourseModel taken from a single
 * provider.
 */
package com.belvarel.edukandroidapp.ui.offline.course;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScreenMembersInjector implements MembersInjector<Screen> {
  private final Provider<OfflineCourseModel> screenHelperProvider;

  public ScreenMembersInjector(Provider<OfflineCourseModel> screenHelperProvider) {
    this.screenHelperProvider = screenHelperProvider;
  }

  @Override
  public void injectMembers(Screen instance) {
    // A null Screen raises NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same Screen twice replaces the earlier model with whatever the provider
    // returns now.
    instance.screenHelper = screenHelperProvider.get();
  }

  public static MembersInjector<Screen> create(
      Provider<OfflineCourseModel> screenHelperProvider) {
    return new ScreenMembersInjector(screenHelperProvider);
  }
}
