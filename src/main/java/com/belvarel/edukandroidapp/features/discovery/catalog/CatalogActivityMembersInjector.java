/*
 * Injects five fields of a CatalogActivity: the category-list, subcategory-list and free-catalog
 * view models, a toast manager and an AbTestRepository. Each injectMembers call asks every
 * provider for one value, in field-declaration order, and assigns it straight to the activity's
 * fields. Provider field names do not match the types they carry. Only the constructor's parameter
 * order binds each provider to its target field, so reordering arguments at a call site would
 * mismatch them.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CatalogActivityMembersInjector implements MembersInjector<CatalogActivity> {
  private final Provider<CategoryCatalogViewModel> presenterProvider;

  /**
   * Supplies SubcategoryCatalogViewModel and is assigned to subcategoryListViewModel.
   */
  private final Provider<SubcategoryCatalogViewModel> loaderProvider;

  /**
   * Supplies FreeCatalogViewModel and is assigned to queryCatalogViewModel.
   */
  private final Provider<FreeCatalogViewModel> searchPresenterProvider;

  private final Provider<ToastViewManager> toastViewManagerProvider;

  /**
   * Supplies AbTestRepository values, which end up in the activity's dataManager field.
   */
  private final Provider<AbTestRepository> eventLoggerProvider;

  public CatalogActivityMembersInjector(Provider<CategoryCatalogViewModel> presenterProvider, Provider<SubcategoryCatalogViewModel> loaderProvider, Provider<FreeCatalogViewModel> searchPresenterProvider, Provider<ToastViewManager> toastViewManagerProvider, Provider<AbTestRepository> eventLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.loaderProvider = loaderProvider;
    this.searchPresenterProvider = searchPresenterProvider;
    this.toastViewManagerProvider = toastViewManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<CatalogActivity> create(Provider<CategoryCatalogViewModel> presenterProvider, Provider<SubcategoryCatalogViewModel> loaderProvider, Provider<FreeCatalogViewModel> searchPresenterProvider, Provider<ToastViewManager> toastViewManagerProvider, Provider<AbTestRepository> eventLoggerProvider) {
    return new CatalogActivityMembersInjector(presenterProvider, loaderProvider, searchPresenterProvider, toastViewManagerProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(CatalogActivity instance) {
    // This fails fast on a null activity before any of the five providers is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in a fixed order, so if one provider throws, the fields after it keep
    // their previous values.
    instance.categoryListViewModel = presenterProvider.get();
    instance.subcategoryListViewModel = loaderProvider.get();
    instance.queryCatalogViewModel = searchPresenterProvider.get();
    instance.toastViewManager = toastViewManagerProvider.get();
    instance.dataManager = eventLoggerProvider.get();
  }
}
