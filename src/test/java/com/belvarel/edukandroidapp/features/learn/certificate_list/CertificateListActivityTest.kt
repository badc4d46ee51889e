/*
 * Shows that a certificate appears in the earned list only after course 101's final exam has been
 * passed through the certification API. open launches the list, waits until its view model stops
 * loading, then idles 100 ms so the items bind to views. It runs twice, first for the empty list
 * and then after the submission, and the second screen loads the list again. The API runs once for
 * the whole class.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.ExamAnswer
import com.belvarel.edukandroidapp.data.models.ExamSubmission
import com.belvarel.edukandroidapp.AppUnderTest.withText
import com.belvarel.edukandroidapp.features.learn.exam.enrolInCourse101
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The earned certificates, as the profile's certificates entry opens them (AppIntents.certificateListIntent). */
@RunWith(RobolectricTestRunner::class)
class CertificateListActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    private fun open(): CertificateListActivity {
        val list = AppUnderTest.launch<CertificateListActivity>(
            AppIntents.certificateListIntent(ApplicationProvider.getApplicationContext()))
        AppUnderTest.waitFor { !list.certificateListViewModel.isLoading() }
        // Loading has ended but the rows may not be bound yet, so the looper runs a little longer.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return list
    }

    @Test
    fun listsTheCertificateOfAPassedFinalExam() {
        enrolInCourse101("ana@example.com") // the final exam needs the course's progress
        val empty = open()
        assertEquals(0, empty.certificateListViewModel.items.size)

        // The final exam of course 101 passed through the app's own certification API (both answers right)
        val api = CertificateListViewModel::class.java.getDeclaredField("certificateService")
            .apply { isAccessible = true }.get(empty.certificateListViewModel) as CertificationRemoteDataSource
        val answers = mutableListOf(ExamAnswer(3, 31, true), ExamAnswer(4, 41, true))
        // blockingFirst waits on the io scheduler for the response; 201 means the submission was
        // accepted.
        assertEquals(201, api.submitFinalExam(101, ExamSubmission(answers)).subscribeOn(Schedulers.io()).blockingFirst().code())

        val list = open()
        // single throws unless the list holds exactly one item.
        assertEquals("Bolos de festa", (list.certificateListViewModel.items.single() as Certificate).courseTitle)
        // Exactly one view shows the course title, so the certificate is drawn once.
        assertEquals(1, withText(list.window.decorView, "Bolos de festa").size)
    }
}
