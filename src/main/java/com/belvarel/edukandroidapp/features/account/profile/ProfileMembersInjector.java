/*
 * Fills the two presenter fields of a ProfileActivity from stored Providers. injectMembers rejects
 * a null activity, then assigns a ProfilePresenter followed by a MemberGetMemberPresenter,
 * fetching each at call time, so the instance gets whatever those Providers return then.
 */
package com.belvarel.edukandroidapp.features.account.profile;

import com.belvarel.edukandroidapp.features.subscription.membergetmember.MemberGetMemberPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<MemberGetMemberPresenter> memberGetMemberPresenterProvider;

  public ProfileMembersInjector(Provider<ProfilePresenter> presenterProvider, 
      Provider<MemberGetMemberPresenter> memberGetMemberPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.memberGetMemberPresenterProvider = memberGetMemberPresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<ProfilePresenter> presenterProvider, 
      Provider<MemberGetMemberPresenter> memberGetMemberPresenterProvider) {
    return
        new ProfileMembersInjector(presenterProvider, memberGetMemberPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null target fails fast with NullPointerException before any Provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so presenter and memberGetMemberPresenter must stay accessible
    // from this package. If the first Provider throws, the second field stays unset.
    instance.presenter = presenterProvider.get();
    instance.memberGetMemberPresenter = memberGetMemberPresenterProvider.get();
  }

}
