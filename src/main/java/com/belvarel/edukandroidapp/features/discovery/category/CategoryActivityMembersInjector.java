/*
 * Injects a CategoryActivity's view model, toast manager and AbTestRepository fields. Each
 * injectMembers call obtains one value per provider and assigns them in that order. It throws on a
 * null activity before touching any provider.
 */
package com.belvarel.edukandroidapp.features.discovery.category;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryActivityMembersInjector implements MembersInjector<CategoryActivity> {
  /**
   * Supplies CategoryPresenter values, which are stored in the activity's categoryViewModel field.
   */
  private final Provider<CategoryPresenter> presenterProvider;

  private final Provider<ToastViewManager> toastViewManagerProvider;

  /**
   * Supplies AbTestRepository values, which are stored in the activity's dataRepository field.
   */
  private final Provider<AbTestRepository> eventLoggerProvider;

  public CategoryActivityMembersInjector(Provider<CategoryPresenter> presenterProvider, Provider<ToastViewManager> toastViewManagerProvider, Provider<AbTestRepository> eventLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastViewManagerProvider = toastViewManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<CategoryActivity> create(Provider<CategoryPresenter> presenterProvider, Provider<ToastViewManager> toastViewManagerProvider, Provider<AbTestRepository> eventLoggerProvider) {
    return new CategoryActivityMembersInjector(presenterProvider, toastViewManagerProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // A null activity is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three assignments run in sequence. A throwing provider leaves the fields after it
    // unassigned.
    instance.categoryViewModel = presenterProvider.get();
    instance.toastViewManager = toastViewManagerProvider.get();
    instance.dataRepository = eventLoggerProvider.get();
  }
}
