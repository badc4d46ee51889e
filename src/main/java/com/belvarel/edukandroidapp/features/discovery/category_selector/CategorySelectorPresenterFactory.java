/*
 * Builds a CategorySelectorPresenter on each get() call. It draws one instance from each of four
 * providers and hands them to the module's createViewModel. Construction only stores the module
 * and providers, so no dependency is built until get() runs. What comes back on repeated calls
 * depends on what the module and providers return.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.SubscriptionService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategorySelectorPresenterFactory implements Factory<CategorySelectorPresenter> {
  /**
   * Owns createViewModel, which actually constructs the presenter; this factory only gathers its
   * arguments.
   */
  private final CategorySelectorViewModelProvider module;

  private final Provider<CategoryService> categoryServiceProvider;

  private final Provider<UserRepository> sessionServiceProvider;

  private final Provider<SubscriptionService> userServiceProvider;

  private final Provider<SessionManager> contentRepositoryProvider;

  public CategorySelectorPresenterFactory(CategorySelectorViewModelProvider module,
      Provider<CategoryService> categoryServiceProvider,
      Provider<UserRepository> sessionServiceProvider,
      Provider<SubscriptionService> userServiceProvider,
      Provider<SessionManager> contentRepositoryProvider) {
    this.module = module;
    this.categoryServiceProvider = categoryServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  public static Factory<CategorySelectorPresenter> create(CategorySelectorViewModelProvider module,
      Provider<CategoryService> categoryServiceProvider,
      Provider<UserRepository> sessionServiceProvider,
      Provider<SubscriptionService> userServiceProvider,
      Provider<SessionManager> contentRepositoryProvider) {
    return new CategorySelectorPresenterFactory(module, categoryServiceProvider, sessionServiceProvider, userServiceProvider, contentRepositoryProvider);
  }

  @Override
  public CategorySelectorPresenter get() {
    // Arguments follow the declared Provider types: CategoryService, UserRepository,
    // SubscriptionService, then SessionManager. They are fetched left to right, so an exception in
    // one provider skips the rest.
    CategorySelectorPresenter result = module.createViewModel(categoryServiceProvider.get(), sessionServiceProvider.get(), userServiceProvider.get(), contentRepositoryProvider.get());
    // A null presenter from the module becomes a NullPointerException here, so callers of get()
    // never receive null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
