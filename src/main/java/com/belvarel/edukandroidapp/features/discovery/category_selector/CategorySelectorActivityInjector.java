/*
 * Fills the categorySelectorViewModel field of a CategorySelectorActivity with a
 * CategorySelectorPresenter from the held provider. injectMembers must run before the activity
 * reads that field.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategorySelectorActivityInjector implements MembersInjector<CategorySelectorActivity> {
  private final Provider<CategorySelectorPresenter> presenterProvider;

  public CategorySelectorActivityInjector(Provider<CategorySelectorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategorySelectorActivity> create(Provider<CategorySelectorPresenter> presenterProvider) {
    return new CategorySelectorActivityInjector(presenterProvider);
  }

  @Override public void injectMembers(CategorySelectorActivity instance) {
    // A null activity fails here with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.categorySelectorViewModel = presenterProvider.get();
  }
}
