package com.belvarel.edukandroidapp.base

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.StartActivity
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.DeepLinksFoyerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Install attribution: the Play Store's INSTALL_REFERRER broadcast, the campaign stored, the deferred deep link. */
@RunWith(RobolectricTestRunner::class)
class InstallCampaignServiceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    @Test
    fun theReferrersCampaignIsStoredAndItsDeepLinkOpensOnceTheUserIsIn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val referrer = "utm_source=google&utm_medium=cpc&utm_campaign=promo&deeplink=academyapp://course/102"
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", referrer))
        // The broadcast is delivered on the main looper, which must be idled before the pending
        // job becomes visible.
        ShadowLooper.idleMainLooper()
        assertNotNull(shadowOf(app.getSystemService(JobScheduler::class.java)).getPendingJob(6666))

        // the job scheduler runs the enqueued work on the service
        val service = Robolectric.buildService(InstallCampaignService::class.java).create().get()
        // onHandleWork is protected in JobIntentService, so it is reached through reflection and
        // given the referrer under EXTRA_REFERRER.
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent().putExtra(InstallCampaignService.EXTRA_REFERRER, referrer))
        // The stored record takes its utmCampaign from the referrer's utm_campaign value.
        assertEquals("promo", Application.graph.repository.load()?.utmCampaign)

        AppUnderTest.signUp("rui@example.com")
        val home = AppUnderTest.next<Activity>(AppUnderTest.launch<StartActivity>(Intent(app, StartActivity::class.java)))!!
        // The home screen reached after StartActivity is expected to start DeepLinksFoyerActivity
        // with the referrer's deeplink as its data.
        val link = shadowOf(home).nextStartedActivity
        assertEquals(DeepLinksFoyerActivity::class.java.name, link.component!!.className)
        assertEquals("academyapp://course/102", link.data.toString())
    }
}
