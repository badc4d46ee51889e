/*
 * Supplies MemberGetMemberPresenter instances by asking ProfileModule to build one from a
 * SessionManager, a MemberGetMemberRepository and an AnalyticsManager. Each of the three is
 * fetched from its own Provider at the moment get() runs. The module and the Providers are fixed
 * at construction and nothing is cached, so every get() call runs the module method again and
 * returns whatever it builds, after a null check.
 */
package com.belvarel.edukandroidapp.features.account.profile;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.MemberGetMemberRepository;
import com.belvarel.edukandroidapp.features.subscription.membergetmember.MemberGetMemberPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemberGetMemberPresenterFactory implements Factory<MemberGetMemberPresenter> {

  private final ProfileModule profileModule;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<MemberGetMemberRepository> subscriptionServiceProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  public MemberGetMemberPresenterFactory(ProfileModule profileModule,
      Provider<SessionManager> userSessionProvider, Provider<MemberGetMemberRepository> subscriptionServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.profileModule = profileModule;
    this.userSessionProvider = userSessionProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MemberGetMemberPresenter get() {
    // Providers are read in argument order (session, repository, analytics) before the module
    // call. A null result from the module raises NullPointerException with the given message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        profileModule.provideMemberGetMemberPresenter(userSessionProvider.get(), subscriptionServiceProvider.get(), analyticsTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it returns the Factory interface type, so
   * callers depend only on get().
   */
  public static Factory<MemberGetMemberPresenter> create(ProfileModule profileModule,
      Provider<SessionManager> userSessionProvider, Provider<MemberGetMemberRepository> subscriptionServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    return new MemberGetMemberPresenterFactory(profileModule, userSessionProvider, subscriptionServiceProvider, analyticsTrackerProvider);
  }
}
