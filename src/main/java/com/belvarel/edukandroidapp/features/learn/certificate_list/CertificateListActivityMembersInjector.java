/*
 * Sets the certificateListViewModel field of a CertificateListActivity from a provider of
 * CertificateListViewModel, with one provider call per injectMembers invocation; the field is
 * written directly, so it must stay visible to this class's package.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CertificateListActivityMembersInjector implements MembersInjector<CertificateListActivity> {
  private final Provider<CertificateListViewModel> presenterProvider;

  public CertificateListActivityMembersInjector(
      Provider<CertificateListViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificateListActivity> create(
      Provider<CertificateListViewModel> presenterProvider) {
    return new CertificateListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertificateListActivity instance) {
    // A null activity throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.certificateListViewModel = presenterProvider.get();
  }
}
