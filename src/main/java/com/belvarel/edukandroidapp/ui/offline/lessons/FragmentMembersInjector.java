/*
 * Puts an OfflineLessonsViewModel from its provider into the viewModel field of an existing
 * OfflineLessonsFragment.
 */
package com.belvarel.edukandroidapp.ui.offline.lessons;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<OfflineLessonsFragment> {
  private final Provider<OfflineLessonsViewModel> dataProvider;

  public FragmentMembersInjector(Provider<OfflineLessonsViewModel> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(OfflineLessonsFragment instance) {
    // Rejects a null fragment before asking the provider for a view model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is taken on each call; whether it is a shared instance depends on the provider
    // passed in.
    instance.viewModel = dataProvider.get();
  }

  public static MembersInjector<OfflineLessonsFragment> create(
      Provider<OfflineLessonsViewModel> dataProvider) {
    return new FragmentMembersInjector(dataProvider);
  }
}
