/*
 * Supplies a DeepLinksFoyerActivity with an AbTestRepository and an AttributionStore, each fetched
 * from its provider when injectMembers runs. Both providers are stored at construction, and create
 * simply forwards to the constructor.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer;

import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.AttributionStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeepLinksFoyerActivityInjector implements MembersInjector<DeepLinksFoyerActivity> {
  private final Provider<AbTestRepository> navigatorProvider;

  private final Provider<AttributionStore> deepLinkServiceProvider;

  public DeepLinksFoyerActivityInjector(Provider<AbTestRepository> navigatorProvider,
      Provider<AttributionStore> deepLinkServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.deepLinkServiceProvider = deepLinkServiceProvider;
  }

  public static MembersInjector<DeepLinksFoyerActivity> create(
      Provider<AbTestRepository> navigatorProvider,
      Provider<AttributionStore> deepLinkServiceProvider) {
    return new DeepLinksFoyerActivityInjector(navigatorProvider, deepLinkServiceProvider);
  }

  @Override
  public void injectMembers(DeepLinksFoyerActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field is filled from navigatorProvider, which supplies an AbTestRepository. It
    // is set first, so if that provider throws, attributionService stays unassigned.
    instance.analytics = navigatorProvider.get();
    instance.attributionService = deepLinkServiceProvider.get();
  }
}
