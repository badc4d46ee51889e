/*
 * Dagger factory that produces a MemberGetMemberRepository from two inputs: the member-get-member
 * remote data source and a RemoteConfigService. Each get() resolves both providers and passes them
 * to ServiceModule.provideMemberGetMemberService. The result is returned without being cached.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.MemberGetMemberRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.MemberGetMemberRepository;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemberGetMemberServiceFactory implements Factory<MemberGetMemberRepository> {
  private final ServiceModule module;

  private final Provider<MemberGetMemberRemoteDataSource> memberGetMemberDataSourceProvider;

  /**
   * Supplies the RemoteConfigService given as the second module argument.
   */
  private final Provider<RemoteConfigService> memberGetMemberHelperProvider;

  public MemberGetMemberServiceFactory(ServiceModule module,
      Provider<MemberGetMemberRemoteDataSource> memberGetMemberDataSourceProvider,
      Provider<RemoteConfigService> memberGetMemberHelperProvider) {
    this.module = module;
    this.memberGetMemberDataSourceProvider = memberGetMemberDataSourceProvider;
    this.memberGetMemberHelperProvider = memberGetMemberHelperProvider;
  }

  @Override
  public MemberGetMemberRepository get() {
    // The data source provider is called before the config provider, matching the argument order.
    // A null return throws a NullPointerException with this message instead of handing null to the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideMemberGetMemberService(memberGetMemberDataSourceProvider.get(), memberGetMemberHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the same parameter order as the constructor; it does nothing beyond
   * constructing.
   */
  public static Factory<MemberGetMemberRepository> create(
      ServiceModule module,
      Provider<MemberGetMemberRemoteDataSource> memberGetMemberDataSourceProvider,
      Provider<RemoteConfigService> memberGetMemberHelperProvider) {
    return new MemberGetMemberServiceFactory(module, memberGetMemberDataSourceProvider, memberGetMemberHelperProvider);
  }
}
