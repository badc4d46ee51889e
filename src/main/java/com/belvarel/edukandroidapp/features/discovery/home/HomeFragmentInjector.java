/*
 * Injects six dependencies into a HomeFragment: a HomeViewModel, an NpsViewModel, an
 * UpdateChecker, an AnalyticsManager, a ToastViewManager and an AbTestRepository. Each comes from
 * its own provider, held from construction and queried only inside injectMembers, so every call
 * asks each provider again. Fields are written in a fixed order, so a provider that throws leaves
 * the later fields unassigned.
 */
package com.belvarel.edukandroidapp.features.discovery.home;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import com.belvarel.edukandroidapp.nps.NpsViewModel;
import com.belvarel.edukandroidapp.update.UpdateChecker;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModel> presenterProvider;

  private final Provider<NpsViewModel> sessionProvider;

  private final Provider<UpdateChecker> trackerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ToastViewManager> toastProvider;

  private final Provider<AbTestRepository> messageProvider;

  public HomeFragmentInjector(Provider<HomeViewModel> presenterProvider,
      Provider<NpsViewModel> sessionProvider, Provider<UpdateChecker> trackerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ToastViewManager> toastProvider,
      Provider<AbTestRepository> messageProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.toastProvider = toastProvider;
    this.messageProvider = messageProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeViewModel> presenterProvider,
      Provider<NpsViewModel> sessionProvider, Provider<UpdateChecker> trackerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ToastViewManager> toastProvider,
      Provider<AbTestRepository> messageProvider) {
    return new HomeFragmentInjector(presenterProvider, sessionProvider, trackerProvider, analyticsProvider, toastProvider, messageProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails here before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeViewModel = presenterProvider.get();
    // Pairings follow the provider types, not their field names: npsViewModel takes the
    // NpsViewModel from sessionProvider, and updateCheckViewModel takes the UpdateChecker from
    // trackerProvider.
    instance.npsViewModel = sessionProvider.get();
    instance.updateCheckViewModel = trackerProvider.get();
    // tracker receives the AnalyticsManager.
    instance.tracker = analyticsProvider.get();
    instance.toastViewManager = toastProvider.get();
    // dataStore is filled from messageProvider, which supplies an AbTestRepository.
    instance.dataStore = messageProvider.get();
  }
}
