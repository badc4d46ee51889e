/*
 * Fills the three injectable fields of a SearchActivity from Dagger providers. The providers are
 * captured once, through the constructor or the static create method. injectMembers then pulls one
 * value from each and writes it straight into the activity's package-visible fields. The activity
 * must therefore already exist, and its fields stay unset until this has run.
 */
package com.belvarel.edukandroidapp.features.discovery.search;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> searchPresenterProvider;

  private final Provider<ToastViewManager> toastViewManagerProvider;

  private final Provider<AbTestRepository> repositoryProvider;

  public SearchActivityMembersInjector(Provider<SearchPresenter> searchPresenterProvider,
      Provider<ToastViewManager> toastViewManagerProvider,
      Provider<AbTestRepository> repositoryProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
    this.toastViewManagerProvider = toastViewManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> searchPresenterProvider, Provider<ToastViewManager> toastViewManagerProvider,
      Provider<AbTestRepository> repositoryProvider) {
    return new SearchActivityMembersInjector(searchPresenterProvider, toastViewManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null target fails before any provider is asked for a value, so no dependency is built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchViewModel = searchPresenterProvider.get();
    instance.toastViewManager = toastViewManagerProvider.get();
    instance.searchSource = repositoryProvider.get();
  }
}
