/*
 * Runs the whole app under Robolectric against AppUnderTest's API, which starts once per class, so
 * each test signs up with its own email. start signs a user up, assigns the A/B group and plan,
 * and boots StartActivity into main. Most tests then chain helpers in order: coursePage waits for
 * the course model, download taps a lesson's button and polls Room until the record exists,
 * finishDownload completes the system side, and remove uses the downloaded icon's menu. Stored
 * state is read back through Application.graph.apiService on the io scheduler, and the UI is
 * checked by polling with AppUnderTest.waitFor.
 */
package com.belvarel.edukandroidapp.downloadmanager

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.MenuItem
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.belvarel.corepersistence.room.entity.DownloadStatus
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.AppUnderTest.shown
import com.belvarel.edukandroidapp.AppUnderTest.tap
import com.belvarel.edukandroidapp.AppUnderTest.views
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.StartActivity
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.databinding.ListItemVideoLessonBinding
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity
import com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonActivity
import com.belvarel.edukandroidapp.ui.offline.downloads.DownloadsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Offline downloads, from the start of the app: a lesson downloaded from the course page through Android's
 * DownloadManager (Robolectric's; the test finishes the download as the system would), the completion notice,
 * the Downloads tab and a course's offline lessons, removal, and the offline player.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadsTest {
    /**
     * The API starts once before all tests and stops after all of them, so state on it outlives
     * each test.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    private val app: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The getter looks the service up on each use, and shadowOf on it exposes the requests the app
     * enqueued.
     */
    private val downloads get() = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * blockingGet throws while the lesson has no record, which download relies on through
     * runCatching while it polls.
     */
    private fun stored(lessonId: Int) = Application.graph.apiService.getLessonById(lessonId).subscribeOn(Schedulers.io()).blockingGet()
    private lateinit var main: MainNavigationActivity

    /** Signs [email] up (in [abGroup] of the offline A/B test), gives the plan (none: 0) and opens the app again, as after a purchase. */
    private fun start(email: String, planId: Int = 2, abGroup: String = "variation_a") {
        AppUnderTest.signUp(email)
        AppUnderTest.api.assignAbTest(email, "test_185_offline_premium", abGroup)
        // planId 0 skips the grant entirely. Any other plan is granted with category 6.
        if (planId > 0) AppUnderTest.api.grantSubscription(email, planId, categoryIds = listOf(6))
        // StartActivity is built and set up twice, and main keeps the activity AppUnderTest.next
        // returns from the second pass.
        repeat(2) { main = AppUnderTest.next(Robolectric.buildActivity(StartActivity::class.java, Intent()).setup().get())!! }
        AppUnderTest.waitFor { main.supportFragmentManager.fragments.isNotEmpty() }
    }

    private fun texts(a: Activity) = shown(a).mapNotNull { (it as? TextView)?.text?.toString() }
    /**
     * Matches the exact text and takes the first match. It throws when no shown TextView carries
     * that text.
     */
    private fun tap(a: Activity, text: String) = tap(shown(a).first { it is TextView && it.text == text })

    private fun coursePage(id: Int) = loaded(AppUnderTest.launch(AppIntents.courseIntent(app, id, false)))
    private fun loaded(page: CourseActivity) = page.also {
        AppUnderTest.waitFor { page.courseViewModel.course != null }
        // Idling 100 ms of main-looper time lets work the page posted after the course arrived run
        // before the views are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /**
     * Finds the lesson's row through its data binding among the shown views. A shown row without a
     * courseItem throws on the !!.
     */
    private fun row(page: CourseActivity, lessonId: Int) =
        shown(page).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ListItemVideoLessonBinding }.first { it.courseItem!!.lessonId == lessonId }

    /** Taps the download button of "Pão de ló" (or [lessonId]) on the page of "Bolos de festa" (or [courseId]) and waits for its Room record. */
    private fun download(courseId: Int = 101, lessonId: Int = 10111): CourseActivity {
        val page = coursePage(courseId)
        // Child 1 of the download section is the TextView that shows the size, or "Baixar" after a
        // failure, and taking it starts the download.
        row(page, lessonId).downloadSection.getChildAt(1).performClick()
        AppUnderTest.waitFor { runCatching { stored(lessonId) }.isSuccess }
        return page
    }

    /** The system's part: the video file arrives where the request asked (or not: [status]), and DownloadManager says so. */
    private fun finishDownload(status: Int = DownloadManager.STATUS_SUCCESSFUL, lessonId: Int = 10111) {
        // The id comes from the stored lesson's video request, so finishing requires download to
        // have stored the record first.
        val id = stored(lessonId).videoDownloadRequest.id
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        File(request.destination.path!!).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        // The shadow request's size, bytes and status are set before the broadcast, so whatever
        // receives ACTION_DOWNLOAD_COMPLETE for this id finds the finished state in place.
        request.totalSize = 1000; request.bytesSoFar = 1000; request.status = status
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }

    /** Removes "Pão de ló" through its downloaded icon's menu (go to downloads, remove). */
    private fun remove(page: CourseActivity) {
        row(page, 10111).downloadedIcon.performClick()
        // The menu is the ListView in the latest popup window opened in the application.
        val menu = views(shadowOf(app as android.app.Application).latestPopupWindow.contentView).first { it is ListView } as ListView
        // The item is picked by its title "Remover" rather than by position, then clicked at that
        // index.
        menu.performItemClick(null, (0 until menu.count).first { (menu.adapter.getItem(it) as MenuItem).title == "Remover" }, 0)
    }

    @Test
    fun aSubscriberDownloadsALessonFromTheCoursePage() {
        start("offline@example.com")
        assertEquals("4 MB", (row(coursePage(101), 10111).downloadSection.getChildAt(1) as TextView).text) // the video's 4200000 bytes
        val page = download()
        val lesson = stored(10111)
        assertEquals("Pão de ló", lesson.name)
        assertEquals(101, lesson.courseId)
        val video = shadowOf(shadowOf(downloads).getRequest(lesson.videoDownloadRequest.id))
        assertEquals("https://video.example/10111-360.mp4", video.uri.toString())
        // The video goes to a hidden ".off" folder under the name ".v_" plus the lesson id.
        assertTrue(video.destination.path!!.endsWith("/.off/.v_10111"))
        // A single tap enqueues three requests.
        assertEquals(3, shadowOf(downloads).requestCount) // the course's image, the lesson's thumbnail and video
        assertEquals("Bolos de festa", Application.graph.apiService.getCourseById(101).subscribeOn(Schedulers.io()).blockingGet().title)
        AppUnderTest.waitFor { row(page, 10111).downloadingProgress.isShown } // the button gives way to the progress
    }

    @Test
    fun noDownloadWithoutAPlanWithOfflineAccess() {
        // A user with no plan gets no download section. The second start replaces main with the
        // plan-1 user's activity.
        start("free@example.com", planId = 0)
        assertFalse(row(coursePage(102), 10211).downloadSection.isShown)
        start("basic@example.com", planId = 1)
        val page = coursePage(101)
        // Plan 1 opens the course, but it still has no download section and no Downloads tab.
        assertTrue(page.courseViewModel.accessAllowed)
        assertFalse(row(page, 10111).downloadSection.isShown)
        assertNull(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.findItem(R.id.action_download))
    }

    @Test
    fun noDownloadInTheOfflineTestsControlGroup() {
        start("control@example.com", abGroup = "control")
        assertFalse(row(coursePage(101), 10111).downloadSection.isShown)
        assertNull(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.findItem(R.id.action_download))
    }

    @Test
    fun aFinishedDownloadNotifiesAndTheNoticeOpensTheCourseDownloads() {
        start("notice@example.com")
        download()
        finishDownload()
        val notices = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The completion notice is posted under the course id, here 101.
        AppUnderTest.waitFor { notices.getNotification(101) != null }
        val notice = notices.getNotification(101)
        assertEquals("DOWNLOADS_CHANNEL", notice.channelId)
        assertEquals(listOf("Download concluído", "Pão de ló"), listOf("android.title", "android.text").map { notice.extras.getCharSequence(it).toString() })
        // The last intent saved in the notice's PendingIntent is launched, which opens the
        // course's downloaded lessons.
        val lessons = AppUnderTest.launch<Activity>(shadowOf(notice.contentIntent).savedIntents.last())
        AppUnderTest.waitFor { texts(lessons).containsAll(listOf("Bolos de festa", "Pão de ló")) }
        // a tap on the system's own download notice opens them too
        app.sendBroadcast(Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED)
            .putExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS, longArrayOf(stored(10111).videoDownloadRequest.id)))
        AppUnderTest.waitFor { shadowOf(lessons).nextStartedActivity?.getIntExtra("OfflineLessonsFragment.courseId", 0) == 101 }
        // a second course's notice leaves the first one's opening its own course
        download(102, 10211)
        finishDownload(lessonId = 10211)
        AppUnderTest.waitFor { notices.getNotification(102) != null }
        // After course 102 posts its own notice, notice 101 still opens course 101, so each course
        // keeps a separate content intent.
        assertEquals(101, shadowOf(notices.getNotification(101).contentIntent).savedIntents.last().getIntExtra("OfflineLessonsFragment.courseId", 0))
    }

    @Test
    fun aFailedDownloadIsStoredAsFailedAndOffersTheDownloadAgain() {
        start("failed@example.com")
        val page = download()
        finishDownload(DownloadManager.STATUS_FAILED)
        // The page syncs its downloads from DownloadManager, so the failed status reaches Room
        // without any tap.
        AppUnderTest.waitFor { stored(10111).videoDownloadRequest.status == DownloadStatus.FAILED } // the page syncs its downloads
        AppUnderTest.waitFor { (row(page, 10111).downloadSection.getChildAt(1) as TextView).let { it.isShown && it.text == "Baixar" } }
        // A failed download posts no completion notice.
        assertNull(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(101))
        // A retry on the stored lesson puts its video request back to PENDING, and then a
        // successful finish marks it SUCCESS.
        row(page, 10111).downloadSection.getChildAt(1).performClick() // a retry downloads the stored lesson anew
        AppUnderTest.waitFor { stored(10111).videoDownloadRequest.status == DownloadStatus.PENDING }
        finishDownload()
        AppUnderTest.waitFor { stored(10111).videoDownloadRequest.status == DownloadStatus.SUCCESS && row(page, 10111).downloadedIcon.isShown }
    }

    @Test
    fun thePagesPlayerTakesTheFinishedFileWhereItStoodAndTheStreamAgainOnRemoval() {
        start("switch@example.com")
        val page = download()
        // The playlist item is held across the switch, so the same object is checked after the
        // file arrives and again after removal.
        val item = page.casteableVideoViewModel.getPlayList().first { it.videoId == 10111 }
        AppUnderTest.waitFor { page.binding.videoView.isPlaying }
        // Thirty seconds of main-looper time play before the pause, so the saved position reaches
        // at least 30000 ms.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS) // half a minute of the lesson, then a pause
        page.binding.videoView.pause()
        finishDownload()
        // Once the file exists, the same item points at the local file and keeps its start
        // position of at least 30000 ms.
        AppUnderTest.waitFor { item.itemUrl!!.endsWith("/.off/.v_10111") && item.startTimeInMilli >= 30_000 } // not its index
        remove(page)
        // After removal the item goes back to the streamed URL.
        AppUnderTest.waitFor { item.itemUrl == "https://video.example/10111-360.mp4" } // not its thumbnail
    }

    @Test
    fun theDownloadsTabListsTheCourseAndItsLessonsTillTheLessonIsRemoved() {
        start("tab@example.com")
        val page = download()
        finishDownload()
        AppUnderTest.waitFor { row(page, 10111).downloadedIcon.isShown } // the page syncs its downloads
        // Selecting the tab by item id shows DownloadsFragment, which lists the downloaded course.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_download
        AppUnderTest.waitFor { main.supportFragmentManager.fragments[0] is DownloadsFragment && "Bolos de festa" in texts(main) }
        tap(main, "Bolos de festa")
        val lessons = AppUnderTest.next<Activity>(main)!!
        AppUnderTest.waitFor { "Pão de ló" in texts(lessons) }
        // The lessons screen's bottom button opens the course page, which is waited on until its
        // course is loaded.
        tap(lessons, main.getString(R.string.offline_lessons_list_bottom_button)) // back to the course page
        val course = loaded(AppUnderTest.next(lessons)!!)
        AppUnderTest.waitFor { row(course, 10111).downloadedIcon.isShown }
        remove(course)
        // Removal on the course page also updates the lessons screen still open behind it, and the
        // Downloads tab, which then shows its empty text.
        AppUnderTest.waitFor { "Pão de ló" !in texts(lessons) }
        AppUnderTest.waitFor { main.getString(R.string.downloads_empty) in texts(main) }
    }

    @Test
    fun theOfflinePlayerPlaysTheFileAndSavesTheProgress() {
        start("player@example.com")
        download()
        finishDownload()
        val lessons = AppUnderTest.launch<Activity>(AppIntents.offlineLessonsIntent(app, 101))
        AppUnderTest.waitFor { "Pão de ló" in texts(lessons) }
        val file = Uri.parse("file://${app.filesDir}/.off/.v_10111")
        // Registering a duration of 600000 ms (ten minutes) for the file's data source gives the
        // shadow player a length, so it can run past the 30 s played below.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, file), MediaMetadataRetriever.METADATA_KEY_DURATION, "600000")
        tap(lessons, "Pão de ló")
        val player = AppUnderTest.next<OfflineLessonActivity>(lessons)!!
        AppUnderTest.waitFor { player.binding.videoView.isPlaying }
        assertEquals(file, player.binding.videoView.videoUri)
        assertEquals("Pão de ló", player.binding.toolbar.title)
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS) // half a minute of the video
        // The progress saved for the offline lesson reaches at least 30000 ms after 30 s of looper
        // time, and the stored video request keeps its file URI.
        AppUnderTest.waitFor { stored(10111).progress.currentTimeInMs >= 30_000 }
        assertNotNull(stored(10111).videoDownloadRequest.uri)
    }
}
