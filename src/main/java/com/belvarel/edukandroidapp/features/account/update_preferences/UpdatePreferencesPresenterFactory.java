/*
 * Builds an UpdatePreferencesPresenter by calling UpdatePreferencesModule.providePresenter with
 * five values drawn from Providers: UserRepository, PurposeService, CategoryService,
 * SessionManager and AnalyticsManager. The constructor and create only keep references. get()
 * reads each Provider on every call, in that order, and passes the module's result through a null
 * check.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.PurposeService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdatePreferencesPresenterFactory implements Factory<UpdatePreferencesPresenter> {
  private final UpdatePreferencesModule module;

  private final Provider<UserRepository> accountServiceProvider;

  private final Provider<PurposeService> preferencesServiceProvider;

  private final Provider<CategoryService> userServiceProvider;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  /**
   * The parameter order here is the one create uses and the one get() keeps when calling the
   * module, so changes must be made in all three places.
   */
  public UpdatePreferencesPresenterFactory(
      UpdatePreferencesModule module,
      Provider<UserRepository> accountServiceProvider,
      Provider<PurposeService> preferencesServiceProvider,
      Provider<CategoryService> userServiceProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.userSessionProvider = userSessionProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public UpdatePreferencesPresenter get() {
    // If providePresenter returns null, checkNotNull throws NullPointerException with this
    // message; otherwise the presenter goes to the caller unchanged.
    return Preconditions.checkNotNull(
        module.providePresenter(accountServiceProvider.get(), preferencesServiceProvider.get(), userServiceProvider.get(), userSessionProvider.get(), analyticsTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returning the factory through the Factory interface so
   * callers only see get().
   */
  public static Factory<UpdatePreferencesPresenter> create(
      UpdatePreferencesModule module,
      Provider<UserRepository> accountServiceProvider,
      Provider<PurposeService> preferencesServiceProvider,
      Provider<CategoryService> userServiceProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    return new UpdatePreferencesPresenterFactory(module, accountServiceProvider, preferencesServiceProvider, userServiceProvider, userSessionProvider, analyticsTrackerProvider);
  }
}
