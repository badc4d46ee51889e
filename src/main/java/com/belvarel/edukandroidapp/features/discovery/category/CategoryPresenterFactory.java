/*
 * Produces CategoryPresenter instances by handing five service values to
 * CategoryViewModelFactory.create. Each get call queries the providers in argument order and
 * returns the module's result. It throws if that result is null. The module object is fixed at
 * construction and shared by every call.
 */
package com.belvarel.edukandroidapp.features.discovery.category;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.RecommendationService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
  /**
   * The module whose create method builds each CategoryPresenter.
   */
  private final CategoryViewModelFactory module;

  /**
   * Despite its name, this provider carries CategoryService and is the first argument to create.
   */
  private final Provider<CategoryService> itemServiceProvider;

  /**
   * Despite its name, this provider carries RecommendationService and is the second argument to
   * create.
   */
  private final Provider<RecommendationService> categoryServiceProvider;

  /**
   * Carries UserRepository values.
   */
  private final Provider<UserRepository> contentServiceProvider;

  /**
   * Carries EnrollmentService values.
   */
  private final Provider<EnrollmentService> userServiceProvider;

  private final Provider<SessionManager> repositoryProvider;

  public CategoryPresenterFactory(CategoryViewModelFactory module, Provider<CategoryService> itemServiceProvider, Provider<RecommendationService> categoryServiceProvider, Provider<UserRepository> contentServiceProvider, Provider<EnrollmentService> userServiceProvider, Provider<SessionManager> repositoryProvider) {
    this.module = module;
    this.itemServiceProvider = itemServiceProvider;
    this.categoryServiceProvider = categoryServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<CategoryPresenter> create(CategoryViewModelFactory module, Provider<CategoryService> itemServiceProvider, Provider<RecommendationService> categoryServiceProvider, Provider<UserRepository> contentServiceProvider, Provider<EnrollmentService> userServiceProvider, Provider<SessionManager> repositoryProvider) {
    return new CategoryPresenterFactory(module, itemServiceProvider, categoryServiceProvider, contentServiceProvider, userServiceProvider, repositoryProvider);
  }

  @Override
  public CategoryPresenter get() {
    // Providers are evaluated left to right. If one throws, the later providers and create are
    // never called.
    CategoryPresenter provided = module.create(itemServiceProvider.get(), categoryServiceProvider.get(), contentServiceProvider.get(), userServiceProvider.get(), repositoryProvider.get());
    // This converts a null from create into a NullPointerException, so callers of get always
    // receive an instance.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
