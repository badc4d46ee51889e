/*
 * Dagger module that builds the profile screen's presenters. Each @Provides method takes its
 * dependencies from the graph and passes them straight to the presenter's constructor. No scope
 * annotation is declared, so Dagger builds a new presenter for every injection.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CertificationService
import com.belvarel.edukandroidapp.data.services.MemberGetMemberRepository
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.features.subscription.membergetmember.MemberGetMemberPresenter
import dagger.Module
import dagger.Provides

/**
 * The module has no constructor arguments or fields, so Dagger can instantiate it by itself.
 */
@Module
class ProfileModule {

    /**
     * The arguments are passed by position, so their order must match ProfilePresenter's
     * constructor. The return type is inferred from the constructor call.
     */
    @Provides
    fun provideProfilePresenter(sessionManager: SessionManager,
                                userService: UserRepository,
                                categoryService: CategoryService,
                                subscriptionService: SubscriptionService,
                                certificationService: CertificationService,
                                purposeService: PurposeService,
                                remoteConfigManager: RemoteConfigService,
                                tracker: AnalyticsManager) =
            ProfilePresenter(sessionManager, userService, categoryService, subscriptionService,
                    certificationService, purposeService, remoteConfigManager, tracker)

    // MemberGetMemberRepository is internal to the module; the JVM name stays the one the Dagger factory calls
    @Provides
    @JvmName("provideMemberGetMemberPresenter")
    internal fun provideMemberGetMemberPresenter(sessionManager: SessionManager,
                                        memberGetMemberRepository: MemberGetMemberRepository,
                                        tracker: AnalyticsManager) =
            MemberGetMemberPresenter(sessionManager, memberGetMemberRepository, tracker)
}
