/*
 * Builds the app's Retrofit stack in the test, with the app's auth interceptor over
 * Application.graph.appState. It reads the program info through MemberGetMemberRepository with the
 * remote flag forced on or off. The profile test checks that the app's own flag is off and the
 * banner gone. The other two tests force the flag on to check who gets a voucher, and what the
 * invite screen shows and shares.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.NetworkModule
import com.belvarel.edukandroidapp.base.SingleFragmentActivity
import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo
import com.belvarel.edukandroidapp.data.services.MemberGetMemberRepository
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Invite friends: the profile's banner opens it only while remote config enables the program, and the in-app default
 * (RemoteConfigService has no remote source here) keeps it off; the screen is run with the intent the banner builds.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /** The program info of the signed-in user, read by the app's repository with the remote flag [enabled] or not. */
    private fun programInfo(enabled: Boolean): MemberGetMemberProgramInfo {
        val net = NetworkModule(RuntimeEnvironment.getApplication())
        // Built in the same order as NetworkModule's providers: converter factory, then an OkHttp
        // client with the auth interceptor over the app state of the user just signed up.
        val api = net.createRetrofit(net.createConverterFactory(), net.createOkHttpClient(net.createAuthInterceptor(Application.graph.appState)))
        // The flag goes in as the string "true" or "false", since RemoteConfigService is given a
        // map of strings.
        val flag = mapOf(RemoteConfigService.MEMBER_GET_MEMBER_ENABLED_KEY to "$enabled")
        return MemberGetMemberRepository(net.provideMemberGetMemberRemoteDataSource(api), RemoteConfigService(flag))
            .getProgramInfo().subscribeOn(Schedulers.io()).blockingFirst()
    }

    @Test
    fun theProfileKeepsTheInvitationHiddenWhileTheFlagIsOff() {
        AppUnderTest.signUp("ivo@example.com")
        AppUnderTest.api.grantSubscription("ivo@example.com", 2)
        val profile: SingleFragmentActivity = AppUnderTest.launch(AppIntents.profileIntent(RuntimeEnvironment.getApplication()))
        AppUnderTest.waitFor { AppUnderTest.texts(profile.window.decorView).contains("Premium anual") }
        // This is the flag as the app reads it with only in-app defaults.
        assertEquals(false, Application.graph.featureFlags().isMemberGetMemberEnabled)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.profile_member_get_member_banner).visibility)
        // With the flag off, the repository's result equals a MemberGetMemberProgramInfo built
        // with no arguments.
        assertEquals(MemberGetMemberProgramInfo(), programInfo(enabled = false))
    }

    @Test
    fun withTheFlagOnOnlyAnActiveSubscriberGetsAVoucher() {
        AppUnderTest.signUp("tina@example.com")
        AppUnderTest.api.grantSubscription("tina@example.com", 2, trial = true)
        // A trial is not an active subscription: the voucher is inactive, and the asserted maximum
        // is 0.
        assertEquals(false to 0, programInfo(enabled = true).let { it.voucher.active to it.invitationProgress.maximumNumberOfDiscounts })
        // Granting the same plan again as a regular subscription replaces the trial. The voucher
        // becomes active and the maximum of discounts becomes 12.
        AppUnderTest.api.grantSubscription("tina@example.com", 2)
        assertEquals(true to 12, programInfo(enabled = true).let { it.voucher.active to it.invitationProgress.maximumNumberOfDiscounts })
    }

    @Test
    fun showsTheBenefitsAndProgressAndSharesTheVoucher() {
        AppUnderTest.signUp("caro@example.com")
        AppUnderTest.api.grantSubscription("caro@example.com", 2)
        val info = programInfo(enabled = true)
        val screen = AppUnderTest.launch<InviteFriendsActivity>(AppIntents.inviteFriendsIntent(RuntimeEnvironment.getApplication(), info))
        assertEquals(3, screen.findViewById<ViewPager>(R.id.memberGetMemberBenefits).adapter!!.count)
        val benefits = listOf(R.string.member_get_member_benefit_each_friend_gives_you_discount,
            R.string.member_get_member_benefit_if_10_friends_subscribes_yours_is_free).map(screen::getString)
        // The expected texts, in the order AppUnderTest.texts returns them: the discount, the
        // benefits, progress at 0% with 0 friends, then the button.
        assertEquals(listOf("10 de desconto", "Seus amigos ganham 10 de desconto na assinatura") + benefits + listOf(
            "Você já garantiu 0% de desconto", "Amigos que já assinaram: 0", "Convidar amigos"), AppUnderTest.texts(screen.window.decorView))
        screen.findViewById<View>(R.id.memberGetMemberInviteFriendsButton).performClick()
        // The started activity wraps the share intent under EXTRA_INTENT, as a chooser does, so
        // the shared text is read from the inner intent.
        val sent = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The invitation URL comes from the same program info the screen was opened with.
        assertEquals("Ganhe R$ 10 de desconto na sua assinatura do eduK: ${info.voucher.invitationUrl}", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
