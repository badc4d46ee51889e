/*
 * Builds a ProfilePresenter by passing eight dependencies, read from Providers, to
 * ProfileModule.provideProfilePresenter. The constructor and the static create method take the
 * same nine arguments in the same order and only store them. All work happens in get(), which
 * reads every Provider anew on each call, hands the values to the module and rejects a null
 * result. Because the module method takes its arguments by position, each value in get() must fit
 * the parameter at that position.
 */
package com.belvarel.edukandroidapp.features.account.profile;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.CertificationService;
import com.belvarel.edukandroidapp.data.services.PurposeService;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import com.belvarel.edukandroidapp.data.services.SubscriptionService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule profileModule;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<UserRepository> accountServiceProvider;

  private final Provider<CategoryService> userServiceProvider;

  private final Provider<SubscriptionService> imageServiceProvider;

  private final Provider<CertificationService> cacheServiceProvider;

  private final Provider<PurposeService> preferencesServiceProvider;

  private final Provider<RemoteConfigService> billingServiceProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  /**
   * Stores references only; no Provider is called here, so building the factory never triggers
   * creation of any dependency.
   */
  public ProfilePresenterFactory(
      ProfileModule profileModule,
      Provider<SessionManager> userSessionProvider,
      Provider<UserRepository> accountServiceProvider,
      Provider<CategoryService> userServiceProvider,
      Provider<SubscriptionService> imageServiceProvider,
      Provider<CertificationService> cacheServiceProvider,
      Provider<PurposeService> preferencesServiceProvider,
      Provider<RemoteConfigService> billingServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.profileModule = profileModule;
    this.userSessionProvider = userSessionProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Arguments go in this order: SessionManager, UserRepository, CategoryService,
    // SubscriptionService, CertificationService, PurposeService, RemoteConfigService,
    // AnalyticsManager. Every Provider's get() runs before the module call. A null return from the
    // module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        profileModule.provideProfilePresenter(
            userSessionProvider.get(),
            accountServiceProvider.get(),
            userServiceProvider.get(),
            imageServiceProvider.get(),
            cacheServiceProvider.get(),
            preferencesServiceProvider.get(),
            billingServiceProvider.get(),
            analyticsTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory<ProfilePresenter>. Adding a dependency means extending
   * this signature, the constructor, the field list and the get() call together.
   */
  public static Factory<ProfilePresenter> create(
      ProfileModule profileModule,
      Provider<SessionManager> userSessionProvider,
      Provider<UserRepository> accountServiceProvider,
      Provider<CategoryService> userServiceProvider,
      Provider<SubscriptionService> imageServiceProvider,
      Provider<CertificationService> cacheServiceProvider,
      Provider<PurposeService> preferencesServiceProvider,
      Provider<RemoteConfigService> billingServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    return new ProfilePresenterFactory(
        profileModule,
        userSessionProvider,
        accountServiceProvider,
        userServiceProvider,
        imageServiceProvider,
        cacheServiceProvider,
        preferencesServiceProvider,
        billingServiceProvider,
        analyticsTrackerProvider);
  }
}
