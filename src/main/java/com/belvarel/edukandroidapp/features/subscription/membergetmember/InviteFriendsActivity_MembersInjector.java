/*
 * Dagger members injector that sets the invite-friends activity's discountVoucherShareService
 * field from a provider. The constructor and create only store the provider. Each injectMembers
 * call fetches from it once, so whether activities share one sharer depends on how that provider
 * is bound.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember;

import com.belvarel.edukandroidapp.common.sharing.DiscountVoucherSharer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
  private final Provider<DiscountVoucherSharer> discountVoucherShareServiceProvider;

  public InviteFriendsActivity_MembersInjector(
      Provider<DiscountVoucherSharer> discountVoucherShareServiceProvider) {
    this.discountVoucherShareServiceProvider = discountVoucherShareServiceProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(
      Provider<DiscountVoucherSharer> discountVoucherShareServiceProvider) {
    return new InviteFriendsActivity_MembersInjector(discountVoucherShareServiceProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    // A null activity fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.discountVoucherShareService = discountVoucherShareServiceProvider.get();
  }
}
