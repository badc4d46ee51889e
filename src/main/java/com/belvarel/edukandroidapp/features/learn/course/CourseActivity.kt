/*
 * Runs the course screen: a video player above a collapsing header, with a tabbed pager below
 * holding either the lesson list or the transmission schedule, plus a description tab and an
 * additional-material tab. It also implements the view and formatter interfaces that
 * CourseViewModel and the list adapters call back into. setupGraph injects dependencies, reads the
 * intent extras, inflates the root binding, wires the video view and applies the layout for the
 * current orientation. onResume attaches the view, loads the course only once, and hands over any
 * exam result stored by onActivityResult. The many formatter callbacks turn view-model state
 * (subscriber, lessons unlocked, certificate and final-exam status, isCourseInterestSet) into
 * strings, colors and drawables, while refresh rebinds every existing binding and rebuilds the
 * tabs.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.appsee.Appsee
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.ui.ToastViewManager
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.cast.BaseCastActivity
import com.belvarel.edukandroidapp.cast.CastMenuHelper
import com.belvarel.edukandroidapp.cast.CastVideoControls
import com.belvarel.edukandroidapp.cast.CasteableVideoView
import com.belvarel.edukandroidapp.cast.PlaybackViewModel
import com.belvarel.edukandroidapp.common.sharing.CourseSharer
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.LessonProgress
import com.belvarel.edukandroidapp.data.models.Restriction
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.databinding.CourseAboutTabBinding
import com.belvarel.edukandroidapp.databinding.CourseAdditionalContentTabBinding
import com.belvarel.edukandroidapp.databinding.CourseButtonBaseBinding
import com.belvarel.edukandroidapp.databinding.CourseDataBinding
import com.belvarel.edukandroidapp.databinding.CourseReminderBinding
import com.belvarel.edukandroidapp.databinding.CourseRootBinding
import com.belvarel.edukandroidapp.databinding.CourseScheduleTabBinding
import com.belvarel.edukandroidapp.style.Typography
import com.belvarel.edukandroidapp.utils.ActionViewAnimations
import com.belvarel.edukandroidapp.utils.DateUtils
import com.belvarel.edukandroidapp.utils.DeviceUtils
import com.belvarel.edukandroidapp.utils.FullscreenUtils
import com.belvarel.edukandroidapp.utils.HtmlListTagHandler
import com.belvarel.edukandroidapp.utils.HtmlUtils
import com.belvarel.edukandroidapp.utils.LiveTagUtils
import com.belvarel.edukandroidapp.utils.ProgressDialogs
import com.belvarel.edukandroidapp.utils.RealOrientationListener
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements five callback interfaces, so the view model, the adapters and the tab view models all
 * receive this one activity as their listener or formatter.
 */
open class CourseActivity : BaseCastActivity(), CourseView2, CourseItemFormatter,
        CourseDisplayData, ActionListener, CourseDisplayHelper {

    /**
     * Intent-extra keys and request codes. The keys can be read from outside to build intents, but
     * because of private set only this class can reassign them, so intent builders and
     * readIntentExtras use the same strings.
     */
    companion object {
        var courseIdKey = "CourseActivity.CourseId"
            private set
        var originKey = "CourseActivity.OriginForTracking"
            private set
        var isTransmissionKey = "CourseActivity.IsTransmission"
            private set
        var startAtLessonKey = "CourseActivity.StartAtLesson"
            private set
        var isDeepLinkRedirectKey = "CourseActivity.IsDeepLinkRedirect"
            private set
        /**
         * The request codes are distinct so onActivityResult can tell the results apart;
         * requestLogin and requestEnroll are not named there and fall into its final branch.
         */
        private var requestLogin = 1235
        private var requestEnroll = 1238
        private var requestCertificate = 1239
        private var requestPurchase = 1240
        /**
         * Default passed to getIntExtra, so a launch without a course id leaves courseId at -1
         * instead of null.
         */
        private var noCourseId = -1
        /**
         * Result code that showLoadingError sets for whoever started this activity for a result.
         */
        var resultRedirect = 99
            private set
    }

    /**
     * Replaced in setupGraph with "course_" plus the id (42 gives "course_42"), then passed to the
     * video view and the sharer and returned by screenName.
     */
    private var screenNameValue = "course"

    /**
     * Null only until readIntentExtras runs; after that it holds the extra, or -1 when it is
     * missing.
     */
    private var courseId: Int? = null
    /**
     * Three states: null means no exam result is waiting; true or false is set in onActivityResult
     * and consumed, then cleared, in onResume.
     */
    private var pendingCertificateResult: Boolean? = null

    /**
     * Both values are read from the intent and passed unchanged to loadCourse on the first resume.
     */
    private var originTracking: ContentOrigin? = null
    private var lessonProgress: LessonProgress? = null
    /**
     * Snapshot taken in onAction; the title, button, image, color, isFree and getUrl callbacks
     * read this copy rather than asking the view model, so they reflect the value from the last
     * onAction.
     */
    private var isCourseInterestSet: Boolean = false

    /**
     * At most one dialog is referenced here; hideProgress dismisses it and clears the field.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Set in onCreateOptionsMenu and initEnrollmentMenuItem; showProgress does nothing while
     * enrollmentMenuItem is still null.
     */
    private var enrollmentMenuItem: MenuItem? = null
    private var enrollmentLoadingView: View? = null
    private var menuActionView: View? = null
    private var menuActionImageView: ImageView? = null
    private var mediaRouteMenuItem: MenuItem? = null

    /**
     * Every use of these two listeners is null-safe, so calls made before they are assigned do
     * nothing.
     */
    internal var certificateListener: CourseInterestBanner? = null
    internal var finalExamListener: CountdownTimer? = null
    /**
     * Created in setupGraph, enabled in onResume and disabled in onStop.
     */
    var orientationListener: RealOrientationListener? = null
        private set

    /**
     * The exact list last handed to the pager adapter; setupTabs compares against it to avoid
     * resetting the pager, and updateVideoProgress and showTab index into it.
     */
    private var currentTabViews: List<View>? = null
    private var lessonsPagerAdapter: CoursePagerAdapter? = null

    /**
     * Assigned in setupGraph; any access before that throws because the property is lateinit.
     */
    internal lateinit var binding: CourseRootBinding

    @Inject
    lateinit var courseViewModel: CourseViewModel

    @Inject
    lateinit var toastViewManager: ToastViewManager

    @Inject
    lateinit var abTestService: AbTestRepository

    /**
     * Each tab view is built once; null means not built yet, and the init methods return early
     * otherwise, so the same View instances are reused across refreshes.
     */
    private var lessonListView: RecyclerView? = null
    private var transmissionTabViewBinding: CourseScheduleTabBinding? = null
    private var additionalContentTabViewBinding: CourseAdditionalContentTabBinding? = null
    private var aboutTabViewBinding: CourseAboutTabBinding? = null
    /**
     * These bindings may stay null, and refresh touches them only through safe calls.
     */
    internal var enrollmentBinding: CourseReminderBinding? = null
    internal var additionalContentBinding: CourseButtonBaseBinding? = null
    internal var finalExamBinding: CourseDataBinding? = null

    @Inject
    lateinit var abTestRepository: com.belvarel.edukandroidapp.data.models.entities.AbTestRepository

    @Inject
    lateinit var courseSharer: CourseSharer

    @Inject
    lateinit var casteableVideoViewModel: PlaybackViewModel

    /**
     * Assigned in setupVideoView during setupGraph; onPause, onResume, onBackPressed and
     * handleOrientation all require it to be set.
     */
    private lateinit var casteableVideoView: CasteableVideoView

    /**
     * Built once per activity instance, attached to the video view in onResume and detached in
     * onPause, so no progress or state callbacks arrive while paused.
     */
    private val videoProgressListener = CourseCastIndexListener(this)
    private val updatePlaybackStateListener = CourseCastListener(this)

    private val fullScreenToggleListener: CastVideoControls.FullScreenToggleListener =
        CastCourseListener(this)

    /**
     * Created on first access, either from initTransmissionTab or refreshRelatedCourses, using
     * CourseViewModelFactory(this) as the initializer; later accesses return the same instance, so
     * updateCourses reaches the list already attached to the schedule tab.
     */
    private val relatedCoursesRecyclerViewAdapter: RelatedCoursesAdapter by lazy(CourseViewModelFactory(this))

    /**
     * Builds the header used as the custom title of both unlocked dialogs; NewApi is suppressed
     * because each drawable call is guarded by an SDK check.
     */
    @SuppressLint("NewApi")
    private fun buildCertificateUnlockedView(): View {
        return LayoutInflater.from(this).inflate(R.layout.dialog_certifcate_unlocked, null).apply {
            findViewById<ImageView>(R.id.certificate_dialog_image).apply drawable@ {
                // API 21 and up loads the themed drawable directly; 16 to 20 goes through
                // VectorDrawableCompat; below 16 the deprecated setBackgroundDrawable is used
                // because View.setBackground exists only from API 16.
                if (Build.VERSION.SDK_INT >= 21) {
                    this.background = resources.getDrawable(R.drawable.bg_dialog_header, theme)
                } else if (Build.VERSION.SDK_INT >= 16) {
                    this.background = VectorDrawableCompat.create(resources, R.drawable.bg_dialog_header, theme)
                } else {
                    @Suppress("DEPRECATION")
                    this.setBackgroundDrawable(VectorDrawableCompat.create(resources, R.drawable.bg_dialog_header, theme))
                }
            }
        }
    }

    /**
     * Label for the positive button of the restriction dialog, using the trial wording whenever
     * the view model reports a trial is available.
     */
    private val subscribeMessageRes: Int
        @StringRes
        get() {
            return if (courseViewModel.isTrialAvailable()) {
                R.string.subscription_message_subscribe_trial
            } else {
                R.string.subscription_message_subscribe
            }
        }

    /**
     * Builds the lessons, about and material tabs; titles and views pair up by index, so both
     * lists must keep the same order and length. lessonListView must already be built by
     * setupTabs, otherwise the !! throws.
     */
    private fun buildLessonsTabs(): Pair<List<String>, List<View>> {
        initAdditionalContentTab()
        initDescriptionTab()
        val allViews = arrayOf(
            lessonListView!!, aboutTabViewBinding!!.root,
            additionalContentTabViewBinding!!.root
        ).asList()
        val allTabTitles = listOf(
            this.resources.getString(R.string.course_tab_lessons),
            this.resources.getString(R.string.course_tab_about),
            this.resources.getString(R.string.course_tab_material)
        )
        return allTabTitles to allViews
    }

    /**
     * Produces the same three tabs in the same order as buildLessonsTabs; setupTabs uses it when
     * there is no transmission and the about tab is not requested.
     */
    private fun buildDefaultTabs(): Pair<List<String>, List<View>> {
        initAdditionalContentTab()
        initDescriptionTab()
        val allViews = arrayOf(
            lessonListView!!, aboutTabViewBinding!!.root,
            additionalContentTabViewBinding!!.root
        ).asList()
        val allTabTitles = listOf(
            this.resources.getString(R.string.course_tab_lessons),
            this.resources.getString(R.string.course_tab_about),
            this.resources.getString(R.string.course_tab_material)
        )
        return allTabTitles to allViews
    }

    /**
     * The schedule view takes index 0 in place of the lesson list, so in this tab set no tab holds
     * the lesson list.
     */
    private fun buildTransmissionTabs(): Pair<List<String>, List<View>> {
        initTransmissionTab()
        initAdditionalContentTab()
        initDescriptionTab()
        val allViews = arrayOf(
            transmissionTabViewBinding!!.root, aboutTabViewBinding!!.root,
            additionalContentTabViewBinding!!.root
        ).asList()
        val allTabTitles = listOf(
            this.resources.getString(R.string.course_tab_transmission_schedule),
            this.resources.getString(R.string.course_tab_about),
            this.resources.getString(R.string.course_tab_material)
        )
        return allTabTitles to allViews
    }

    /**
     * Needs courseViewModel injected first; intent.extras!! throws if the launching intent carries
     * no extras bundle, and the missing boolean flags default to false.
     */
    private fun readIntentExtras() {
        originTracking = intent.getParcelableExtra(CourseActivity.originKey)
        lessonProgress = intent.getParcelableExtra(CourseActivity.startAtLessonKey)
        courseId = intent.getIntExtra(CourseActivity.courseIdKey, CourseActivity.noCourseId)
        courseViewModel.setTransmission(intent.extras!!.getBoolean(CourseActivity.isTransmissionKey, false))
        courseViewModel.setDeepLinkRedirect(intent.getBooleanExtra(CourseActivity.isDeepLinkRedirectKey, false))
    }

    private fun initOrientationListener() {
        orientationListener = FullscreenOrientationHandler(this, this)
    }

    /**
     * Builds the three views that ActionViewAnimations switches between in showProgress. The
     * spinner's indeterminate drawable is tinted with SRC_IN so it draws white whatever its own
     * color, and the views are inflated without a parent because they are handed to the menu item.
     */
    private fun initEnrollmentMenuItem() {
        enrollmentLoadingView = layoutInflater.inflate(R.layout.course_progress_bar, null, false)
        (enrollmentLoadingView!!.findViewById<View>(R.id.progress_bar) as ProgressBar)
            .indeterminateDrawable
            .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        menuActionView = layoutInflater.inflate(R.layout.menu_action_icon, null, false)
        menuActionView!!.setOnClickListener(ActivityClickListener(this))
        menuActionImageView = menuActionView!!.findViewById(R.id.menu_action_image_view)
    }

    /**
     * Sizes the video and the header around it. In portrait the height is 0.5625 of the screen
     * width, rounded: 1080 px gives 607.5, which rounds to 608. In landscape it is the full screen
     * height, minus 24dp on API 15 only. Margins that depend on the video are zero in landscape.
     */
    private fun updateVideoLayout() {
        val isPortrait = DeviceUtils.isPortrait(this)
        val videoEligibleHeight: Int
        videoEligibleHeight = if (isPortrait) {
            Math.round(DeviceUtils.getScreenWidth(this) * 0.5625f)
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                DeviceUtils.getScreenHeight(this) - dpToPx(24)
            } else {
                DeviceUtils.getScreenHeight(this)
            }
        }
        // In portrait the toolbar's bottom margin is the video height minus 8dp (608 px minus 8dp
        // in the example), and the course info gets 56dp of bottom padding.
        val toolbarTopMargin = if (isPortrait) videoEligibleHeight - dpToPx(8) else 0
        val courseInfoPadding = if (isPortrait) dpToPx(56) else 0

        (binding.videoContainer.layoutParams as CoordinatorLayout.LayoutParams).height =
            videoEligibleHeight
        (binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).setMargins(
            0, 0, 0, toolbarTopMargin)
        (binding.courseInfoContainer.layoutParams
                as CollapsingToolbarLayout.LayoutParams).setMargins(
            0, videoEligibleHeight, 0, courseInfoPadding)
        (binding.tabLayout.layoutParams as CollapsingToolbarLayout.LayoutParams).setMargins(
            0, dpToPx(56), 0, 0)
    }

    /**
     * Converts dp to pixels through DeviceUtils using the current resources.
     */
    private fun dpToPx(dp: Int): Int {
        return DeviceUtils.scaleForDensity(resources, dp)
    }

    /**
     * Shows navigation controls only when the course is not a single lesson, and changes that
     * setting only when it differs. casteableVideoView is assigned here, before any later code
     * reads it.
     */
    private fun setupVideoView(view: CasteableVideoView) {
        val shouldShowVideoNavigationControls = !courseViewModel.isSingleLesson()
        view.setScreenName(screenNameValue)
        if (view.showVideoNavigationControls != shouldShowVideoNavigationControls) {
            view.setShowVideoNavigationControls(shouldShowVideoNavigationControls)
        }
        casteableVideoView = view
        view.setViewModel(casteableVideoViewModel)
        view.setShowVideoControl(true)
        view.setOnFullScreenControlListener(fullScreenToggleListener)
        // castContext is passed as it is, even when null, which is the case isCastAvailable
        // reports as false.
        view.setUpCastContext(this.castContext)
        view.setVisibilityListener(ToolbarVisibilityListener(this))
    }

    /**
     * Idempotent. It requires the loaded course and its description to be non-null. The view is
     * inflated against the pager without attaching it, so the pager adapter can add it itself.
     */
    private fun initDescriptionTab() {
        if (aboutTabViewBinding != null) return
        val inflater = layoutInflater
        val aboutBinding = CourseAboutTabBinding.inflate(inflater, binding.tabsViewPager, false)

        aboutBinding.setViewModel(courseViewModel)

        // The description is first normalized by LiveTagUtils, then converted from HTML with a
        // list tag handler, then trimmed so surrounding whitespace left by the conversion is not
        // displayed.
        aboutBinding.descriptionText.text = LiveTagUtils
            .normalizeCourseUrl(courseViewModel.course!!.description!!).let { normalized ->
                HtmlUtils
                    .fromHtml(normalized, 63, tagHandler = HtmlListTagHandler())
                    .trim()
            }
        // LinkMovementMethod makes links inside the description respond to taps.
        aboutBinding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance())

        aboutBinding.authorsRecyclerView.setLayoutManager(LinearLayoutManager(this))
        aboutBinding.authorsRecyclerView.setAdapter(AuthorListAdapter(courseViewModel))
        aboutTabViewBinding = aboutBinding
    }

    /**
     * Idempotent like the other tab builders; the view model's presenter must be non-null here, or
     * the !! throws.
     */
    private fun initAdditionalContentTab() {
        if (additionalContentTabViewBinding != null) return
        val inflater = layoutInflater
        val additionalContentTabView =
            CourseAdditionalContentTabBinding.inflate(inflater, binding.tabsViewPager, false)
        additionalContentTabView.viewModel = courseViewModel
        additionalContentTabView.listener = this
        additionalContentTabView.additionalContentRecyclerView
            .setLayoutManager(LinearLayoutManager(additionalContentTabView.root.context))
        additionalContentTabView.additionalContentRecyclerView
            .setAdapter(AdditionalContentAdapter(courseViewModel.presenter!!, this))
        additionalContentTabViewBinding = additionalContentTabView
    }

    /**
     * The schedule view model may receive a null transmission when the course has none; its list
     * reuses the lazily created related-courses adapter.
     */
    private fun initTransmissionTab() {
        if (transmissionTabViewBinding != null) return
        val inflater = layoutInflater
        val transmissionTabView =
            CourseScheduleTabBinding.inflate(inflater, binding.tabsViewPager, false)
        transmissionTabView.setViewModel(CourseScheduleViewModel(courseViewModel.course?.transmission, this))
        transmissionTabView.scheduleList.setLayoutManager(LinearLayoutManager(this))
        transmissionTabView.scheduleList.setAdapter(relatedCoursesRecyclerViewAdapter)
        transmissionTabViewBinding = transmissionTabView
    }

    override fun showCertificate() {
        certificateListener?.showLoading()
    }

    /**
     * Stops the countdown, then starts a fade-out transition so that hiding both interest views is
     * animated rather than instant.
     */
    override fun showDownloads() {
        finalExamListener?.stop()
        TransitionManager.beginDelayedTransition(binding.contentLayout, Fade(Fade.OUT))
        enrollmentBinding?.interestRoot?.visibility = View.GONE
        enrollmentBinding?.interestButtons?.visibility = View.GONE
    }

    /**
     * Sets only the result code; the caller receives resultRedirect whenever this activity
     * finishes, and this method itself does not finish it.
     */
    override fun showLoadingError() {
        this.setResult(CourseActivity.resultRedirect)
    }

    override fun onEnrollmentFailed() {
        Toast.makeText(this, R.string.error_message_generic, Toast.LENGTH_SHORT).show()
    }

    /**
     * Takes the snapshot first, then refreshes, so the formatter callbacks read the new value
     * during the rebind.
     */
    override fun onAction() {
        isCourseInterestSet = courseViewModel.isCourseInterestSet()
        refresh()
    }

    /**
     * Priority is interest already set, then subscriber, then free; the same order chooses the
     * button text in getDateText.
     */
    override fun getTitle2(): String {
        val title =
            if (isCourseInterestSet) {
                R.string.course_interest_set_title
            } else if (courseViewModel.isSubscriber()) {
                R.string.course_interest_available_title_subscriber
            } else {
                R.string.course_interest_available_title_free
            }
        return resources.getString(title)
    }

    override fun isFree(): Boolean {
        return isCourseInterestSet
    }

    /**
     * Returns a resolved color int: darkGray when interest is set, white otherwise.
     */
    override fun getDuration(): Int = resources.getColor(if (isCourseInterestSet) R.color.darkGray else R.color.white)

    /**
     * Fills the outer template with two words (live or rerun, exclusive or free) and then parses
     * the result as HTML.
     */
    override fun getDescription2(): Spanned? {
        return HtmlUtils
            .fromHtml(resources.getString(R.string.course_interest_countdown_title_text,
                                          resources.getString(if (courseViewModel.isLiveTransmission()) R.string.course_interest_countdown_live
                                                  else R.string.course_interest_countdown_rerun),
                                          resources.getString(if (courseViewModel.isExclusive()) R.string.course_interest_countdown_exclusive
                                                  else R.string.course_interest_countdown_free)))
    }

    /**
     * Formats the author names and the duration in minutes into one string; with no course loaded,
     * both arguments are null.
     */
    override fun getAuthorNames(): String {
        return resources.getString(
            R.string.course_authors_duration_format, courseViewModel.course?.authorsNames(),
            courseViewModel.course?.durationInMinutes
        ) ?: ""
    }

    override fun getDateText(): String {
        val text =
            if (isCourseInterestSet) {
                R.string.course_interest_set_button
            } else if (courseViewModel.isSubscriber()) {
                R.string.course_interest_available_button_subscriber
            } else {
                R.string.course_interest_available_button_free
            }
        return resources.getString(text)
    }

    /**
     * The subscribed title appears only when the user is a subscriber and also subscribed to the
     * additional content; every other case gets the disclaimer title.
     */
    override fun getAdditionalContentTitle(): String {
        if (courseViewModel.isSubscriber()) {
            if (courseViewModel.course?.enrollment?.subscribedToAdditionalContent == true) {
                return getString(R.string.course_ac_not_available_yet_subscribed_title)
            }
        }
        return getString(R.string.course_additional_content_not_available_yet_disclaimer_title)
    }

    /**
     * Both branches format the release date, so the course and additionalContentReleaseDate must
     * be non-null or the !! throws.
     */
    override fun getSubtitle(): String {
        val message =
            if (courseViewModel.course?.enrollment?.subscribedToAdditionalContent == true) {
                R.string.course_ac_not_available_yet_subscribed_message_others
            } else {
                R.string.course_additional_content_disclaimer_subscriber_others
            }
        return resources.getString(message, DateUtils
            .formatDate(courseViewModel.course!!.additionalContentReleaseDate!!))
    }

    override fun getIcon(): Drawable {
        val icon =
            if (courseViewModel.course?.enrollment?.subscribedToAdditionalContent == true) {
                R.drawable.ic_success
            } else {
                R.drawable.ic_notify_material
            }
        return resources.getDrawable(icon)
    }

    override fun getImage(): Drawable {
        val image =
            if (isCourseInterestSet) {
                R.drawable.set_course_interest
            } else {
                R.drawable.available_course_interest
            }
        return resources.getDrawable(image)
    }

    /**
     * Returns empty when no additional content is pending. The release date is needed only in the
     * final branch, reached by a subscriber who has not subscribed to the content.
     */
    override fun getDescription(): String {
        if (!courseViewModel.isAdditionalContentPending()) {
            return ""
        } else if (!courseViewModel.isSubscriber()) {
            return getString(R.string.course_additional_content_disclaimer_non_subscriber)
        } else if (courseViewModel.course?.enrollment?.subscribedToAdditionalContent == true) {
            return getString(R.string.course_ac_not_available_yet_subscribed_message)
        }
        return getString(R.string.course_additional_content_disclaimer_subscriber,
                         DateUtils
                             .formatDate(courseViewModel.course!!.additionalContentReleaseDate!!))
    }

    /**
     * Certificate availability is checked first, so when both the certificate and the final exam
     * are available the certificate icon is shown.
     */
    override fun getDefaultIcon(): Drawable {
        val iconId = when {
            courseViewModel.isCertificateAvailable() -> R.drawable.ic_certificate_completed_green_24dp
            courseViewModel.isFinalExamAvailable() -> R.drawable.ic_play_circle_filled_gray_24dp
            else -> R.drawable.ic_lock_gray_24dp
        }
        return resources.getDrawable(iconId)
    }

    /**
     * A null course or null isOriginal counts as not original and gets the plus tag.
     */
    override fun getPlaceholder(): Drawable {
        return if (courseViewModel.course?.isOriginal == true) {
            resources.getDrawable(R.drawable.ic_tag_original)
        } else {
            resources.getDrawable(R.drawable.ic_tag_plus)
        }
    }

    /**
     * Opens the category selector under requestLogin; its result lands in the final branch of
     * onActivityResult, which reloads the course and sets RESULT_OK.
     */
    override fun hideContent() {
        startActivityForResult(AppIntents.categorySelectorIntent(this),
                               CourseActivity.requestLogin)
    }

    override fun getUrl(): String {
        return resources.getString(
            if (isCourseInterestSet) R.string.course_interest_set_subtitle
            else R.string.course_interest_available_subtitle)
    }

    /**
     * The item argument is ignored; the color depends only on whether lessons are unlocked.
     */
    override fun getLessonProgressColor(lessonSummaryItem: LessonSummaryItem): Int {
        return if (!courseViewModel.areLessonsUnlocked())
            resources.getColor(R.color.darkGray)
        else {
            resources.getColor(R.color.lateBlack)
        }
    }

    /**
     * Picks the list at index 1 when there is a transmission, else index 0. as? gives null when
     * that view is not a RecyclerView, leaving only the view-model update below.
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and that null
     * is passed on to updateLessonProgress.
     */
    override fun updateVideoProgress(videoPosition: Int) {
        currentTabViews?.let { tabViews ->
            val recyclerView = if (courseViewModel.hasTransmission()) tabViews[1] as? RecyclerView
            else tabViews[0] as? RecyclerView
            // Runs whenever tabs exist, before any adapter checks, passing both the player's
            // current position and the reported position.
            courseViewModel.updateProgress(casteableVideoView.currentPosition, videoPosition)
            val adapter = recyclerView?.adapter
            val itemAdapter = (adapter as? CourseItemAdapter)
            val currentLessonIndex = courseViewModel.currentLessonIndex()

            if (itemAdapter != null && currentLessonIndex != null) {
                val currentVideoHolder = recyclerView?.findViewHolderForAdapterPosition(
                    currentLessonIndex) as? CourseItemAdapter.VideoViewHolder
                itemAdapter.updateLessonProgress(currentVideoHolder, videoPosition)
            }

        }
    }

    override fun updatePlaybackState(forceLessonStart: Boolean) {
        lessonsPagerAdapter?.refreshSelected(forceLessonStart)
    }

    /**
     * Enrollment failure toast, with separate wording when the course has a course interest.
     */
    override fun showEmpty() {
        Toast.makeText(
            this,
            if (courseViewModel.hasCourseInterest()) R.string.course_message_error_enrolling_when_course_interest
            else R.string.course_message_error_enrolling,
            Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing before the menu exists. Once it exists, the loading view, image view and action
     * view built by initEnrollmentMenuItem must be present, because each is passed with !!.
     */
    override fun showProgress() {
        enrollmentMenuItem?.run {
            ActionViewAnimations.animateActionView(this,
                                        loadingDOne = courseViewModel.enrollInProgress,
                                        liked = courseViewModel.isCourseInterestSet(),
                                        loadingView = enrollmentLoadingView!!,
                                        heartImageView = menuActionImageView!!,
                                        heartLayout = menuActionView!!)
        }
    }

    override fun hideCertificate() {
        certificateListener?.showInterestContent()
    }

    /**
     * Shows a generic error and closes the screen.
     */
    override fun showRetry() {
        Toast.makeText(this, R.string.error_message_generic, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError() {
        AlertDialog.Builder(this, R.style.Material_Light_Dialog_Alert)
            .setMessage(R.string.course_certificate_loading_error)
            .setPositiveButton(R.string.course_certificate_loading_try_again,
                               CourseRetryClickListener(this))
            .show()
    }

    /**
     * Offers later and open buttons and reports the course progress in the message. The show
     * listener is attached before show() so it runs when the dialog appears.
     */
    override fun showCertificateUnlocked() {
        val dialog = AlertDialog.Builder(this, R.style.Material_Light_Dialog_Alert)
            .setCustomTitle(buildCertificateUnlockedView())
            .setMessage(getString(
                R.string.course_certificate_unlocked_message, courseViewModel.progress))
            .setNegativeButton(R.string.course_certificate_unlocked_later,
                               DismissDialogListener2)
            .setPositiveButton(R.string.course_certificate_unlocked_open,
                               CourseDialogClickListener(this))
            .setOnCancelListener(CourseCancelListener(this))
            .create()

        dialog.setOnShowListener(DialogShowListener(this, dialog))

        dialog.show()
    }

    /**
     * Dismisses any previous dialog first, so replacing the reference never leaves an old dialog
     * on screen.
     */
    override fun showLoadingProgress() {
        hideProgress()
        progressDialog = ProgressDialogs.createProgressDialog(
            this, R.style.AppTheme_Light_Dialog_Alert,
            getString(R.string.course_certificate_loading))
    }

    /**
     * The exam result is only stored here; onResume acts on it after attachView. A purchase result
     * reloads the course. Any other request code, including login and enroll, reloads the course
     * and sets this activity's result to RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCertificate) {
            // RESULT_OK maps to true; any other code, including cancel, maps to false.
            pendingCertificateResult = resultCode == RESULT_OK
        } else if (requestCode == CourseActivity.requestPurchase) {
            courseViewModel.reload()
        } else {
            courseViewModel.reload()
            setResult(RESULT_OK)
        }
    }

    /**
     * While the video is full screen, back leaves full screen instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (casteableVideoView.fullScreen) {
            fullScreenToggleListener.shouldExitFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reapplies the fullscreen mode and the video sizes for the new orientation; handleOrientation
     * also refreshes all bindings.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        handleOrientation(newConfig.orientation)
        updateVideoLayout()
    }

    /**
     * The order matters: the enrollment item and its views must exist before showProgress, which
     * dereferences them with !!. The icon is cleared so the animated action view is what appears.
     * Returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menu?.let {
            menuInflater.inflate(R.menu.course, it)
            setupCastMenuItem(it)
            enrollmentMenuItem = it.findItem(R.id.enrollment_action)
            initEnrollmentMenuItem()
            enrollmentMenuItem!!.icon = null
            showProgress()
        }
        return true
    }

    /**
     * Share is handled here but still passed to super, whose return value is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.share_action) {
            courseViewModel.share()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops local playback, releases focus, detaches the two listeners attached in onResume and
     * stops the exam countdown.
     */
    override fun onPause() {
        super.onPause()
        courseViewModel.pause()
        casteableVideoViewModel.pauseLocal()
        casteableVideoView.lostFocus()
        casteableVideoView.clearUpdatePlaybackStateListener()
        casteableVideoView.clearVideoProgressListener()
        finalExamListener?.stop()
    }

    /**
     * orientationListener!! relies on setupGraph having created it. The listeners detached in
     * onPause are reattached before focus is taken back.
     */
    override fun onResume() {
        super.onResume()
        orientationListener!!.enable()
        courseViewModel.attachView(this)
        casteableVideoView.setVideoProgressListener(videoProgressListener)
        casteableVideoView.setUpdatePlaybackStateListener(updatePlaybackStateListener)
        casteableVideoView.focus()

        // Loads only when no course is loaded yet; later resumes skip this, and reloads come from
        // onActivityResult instead.
        if (courseViewModel.loadedCourseId() == null) {
            courseViewModel.loadCourse(courseId, originTracking, lessonProgress)
        }
        // Handles the stored exam result once, then clears it so the next resume does not repeat
        // it.
        pendingCertificateResult?.let { passed ->
            if (passed) {
                courseViewModel.onFinalExamPassed()
            } else {
                courseViewModel.onFinalExamFailed()
            }
            pendingCertificateResult = null
        }

        // Restarts the countdown that onPause stopped, if time remains.
        updateFinalExamTimer()
    }

    override fun onStop() {
        super.onStop()
        orientationListener?.disable()
    }

    /**
     * Immersive mode is re-entered when focus returns in landscape.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        FullscreenUtils.enterImmersiveModeIfLandscape(this, hasFocus)
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun isCastAvailable(): Boolean {
        return castContext != null
    }

    override fun showRelatedCourses() {
        Snackbar.make(binding.root, R.string.course_ac_not_available_yet_subscribed_title,
                      Snackbar.LENGTH_SHORT).show()
    }

    override fun showCertificateUnavailableSnackbar() {
        Snackbar.make(binding.root, R.string.course_ac_not_available_yet_subscribe_error,
                      Snackbar.LENGTH_SHORT).show()
    }

    override fun screenName(): String = screenNameValue

    /**
     * Reuses the certificate header view for the exam dialog; the negative button does nothing
     * beyond the default dismissal.
     */
    override fun showFinalExamUnlocked() {
        val dialog = AlertDialog.Builder(this, R.style.Material_Light_Dialog_Alert)
            .setCustomTitle(buildCertificateUnlockedView())
            .setMessage(getString(
                R.string.course_final_exam_unlocked_message, courseViewModel.progress))
            .setNegativeButton(R.string.course_final_exam_unlocked_later, NoOpClickListener)
            .setPositiveButton(R.string.course_final_exam_unlocked_start,
                               CourseNegativeClickListener(this))
            .setOnCancelListener(CourseDismissCancelListener(this))
            .create()
        dialog.setOnShowListener(ExamUnlockedDialogListener(this, dialog))
        dialog.show()
    }

    override fun hideEnrollmentMenuItem() {
        enrollmentMenuItem?.isVisible = false
    }

    /**
     * The local val shadows the property; the fade-in starts before the banner becomes visible so
     * the change animates.
     */
    override fun showTrialBanner() {
        val binding = binding
        TransitionManager.beginDelayedTransition(binding.contentLayout, Fade(Fade.IN))
        binding.trialBanner.visibility = View.VISIBLE
    }

    /**
     * Starts the countdown only for a positive remaining time; zero or negative leaves the timer
     * as it is.
     */
    override fun updateFinalExamTimer() {
        val examTime = courseViewModel.finalExamRemainingTime()
        if (examTime > 0) {
            finalExamListener?.start(examTime)
        }
    }

    /**
     * Rebuilds the pager content from the loaded course; called from refresh and showTransmission.
     */
    override fun setupTabs() {
        // Nothing is built until both the course and its additional-content items exist.
        courseViewModel.course ?: return
        courseViewModel.additionalContentItems() ?: return
        // One-time setup keyed on lessonListView: the lesson list, the pager adapter, the tab
        // strip and the tab listener are created only once.
        if (lessonListView == null) {
            val container = binding.tabsViewPager
            lessonListView = inflateLessonList(container).findViewById(R.id.lesson_list_recycler_view)
            lessonsPagerAdapter = CoursePagerAdapter(this, courseViewModel)
            // A limit of 3 keeps all three tab pages alive instead of recreating them on swipes.
            binding.tabsViewPager.offscreenPageLimit = 3
            binding.tabsViewPager.adapter = lessonsPagerAdapter
            binding.tabLayout.setupWithViewPager(binding.tabsViewPager)
            binding.tabLayout.addOnTabSelectedListener(CourseTabListener(this))
        }

        // shouldOpenAboutTab takes priority over the transmission check.
        val tabs =
            if (courseViewModel.shouldOpenAboutTab()) {
                buildLessonsTabs()
            } else {
                if (courseViewModel.hasTransmission()) {
                    buildTransmissionTabs()
                } else {
                    buildDefaultTabs()
                }
            }
        // List equality compares elements, and Views compare by identity. Since the init methods
        // reuse the same views, a refresh with the same kind of tabs yields an equal list and
        // skips setTabs. Switching from default to transmission tabs changes index 0 from the
        // lesson list to the schedule, which triggers setTabs.
        if (currentTabViews != tabs.second) {
            currentTabViews = tabs.second
            lessonsPagerAdapter?.setTabs(tabs.first, currentTabViews!!)
            // The about tab sits at index 1 in every tab set.
            if (courseViewModel.shouldOpenAboutTab()) {
                binding.tabsViewPager.currentItem = 1
            }
        }
    }

    override fun showTransmissionError() {
        Toast.makeText(this, R.string.error_message_generic, Toast.LENGTH_SHORT).show()
    }

    override fun refreshRelatedCourses() {
        relatedCoursesRecyclerViewAdapter.updateCourses(courseViewModel.relatedCourses())
    }

    /**
     * Reports a subscription-offer analytics event and tracks a screen view, then shows the
     * dialog. A null loaded id is passed as a null courseId here.
     */
    override fun showRestriction(restriction: Restriction?) {
        showSurveyResult(CheckoutAnalytics.LoadedSubscriptionOffer(
            screenName = screenName(),
            courseId = courseViewModel.loadedCourseId()?.toString()
        ))

        analyticsTracker?.trackScreen("offer_subscription_course")

        val dialog = AlertDialog.Builder(this, R.style.Material_Light_Dialog_Alert)
            .setTitle(restrictionTitle(restriction))
            .setMessage(restrictionMessage(restriction))
        // PRODUCER restrictions get only a neutral OK; any other value, including null, gets
        // subscribe and dismiss buttons.
        if (restriction != Restriction.PRODUCER) {
            dialog.setPositiveButton(subscribeMessageRes, CourseDialogClickListener2(this))
                .setNegativeButton(R.string.subscription_dismiss, null)
        } else {
            dialog.setNeutralButton(R.string.ok, DismissDialogListener)
        }
        val alertDialog = dialog.create()
        // The show listener colors the buttons once the dialog is displayed.
        alertDialog.setOnShowListener(ColorizeDialogButtonsListener(this, alertDialog))
        alertDialog.show()
    }

    /**
     * A null restriction falls to the else branch, as in restrictionMessage.
     */
    private fun restrictionTitle(restriction: Restriction?): Int {
        return when (restriction) {
            Restriction.PRODUCER -> R.string.course_message_error_not_available_plus_title
            else -> R.string.subscription_message_content_restrict
        }
    }

    private fun restrictionMessage(restriction: Restriction?): String {
        return when (restriction) {
            Restriction.PRODUCER ->
                getString(R.string.course_message_error_non_subscriber_required_plus,
                          courseViewModel.course?.authorsNames())
            else -> if (courseViewModel.isTrialAvailable()) {
                getString(R.string.subscription_message_trial_value)
            } else {
                getString(R.string.subscription_message_subscription_value)
            }
        }
    }

    /**
     * Requires a non-null course with at least one subcategory; otherwise firstOrNull()!! throws.
     */
    override fun onCourseDownloaded(course: Course?) {
        startActivity(AppIntents.subcategoryCatalogIntent(
            this, course?.subcategories?.firstOrNull()!!))
    }

    /**
     * refreshing selects the final-exam description over the progress one; a start button is added
     * only when refreshing and the exam is available.
     */
    override fun setRefreshing(refreshing: Boolean) {
        val dialog = AlertDialog.Builder(this, R.style.Material_Light_Dialog_Alert)
            .setTitle(R.string.course_certificate_info_title)
            .setMessage(getCertificateInfoDescription(refreshing))
            .setNegativeButton(R.string.course_certificate_ok, NoOpDialogClickListener)
        if (refreshing) {
            if (courseViewModel.isFinalExamAvailable()) {
                dialog.setPositiveButton(R.string.course_certificate_start,
                                         CourseNegativeClickListener(this))
            }
        }
        val alertDialog = dialog.create()
        // Button coloring depends only on exam availability, not on refreshing.
        if (courseViewModel.isFinalExamAvailable()) {
            alertDialog.setOnShowListener(ColorizeNegativeButtonListener(this, alertDialog))
        }
        alertDialog.show()
    }

    /**
     * Uses the same index rule as updateVideoProgress and redraws only the row at the given
     * position.
     */
    override fun showTab(position: Int) {
        currentTabViews?.let { tabViews ->
            val recyclerView = if (courseViewModel.hasTransmission()) tabViews[1] as? RecyclerView
            else tabViews[0] as? RecyclerView
            recyclerView?.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Unlike the other color callbacks, this returns a color resource id rather than a resolved
     * color, so the caller must resolve it.
     */
    override fun getLessonIconTint(lessonSummaryItem: LessonSummaryItem): Int {

        return if (!courseViewModel.areLessonsUnlocked()) {
            R.color.lessonLockedOverlay
        } else {
            @ColorRes val colorRes = if (lessonSummaryItem.lessonId == courseViewModel.currentLesson()?.lessonId) {
                R.color.lessonPlayingOverlay
            } else {
                R.color.lessonThumbOverlay
            }
            colorRes
        }
    }

    /**
     * Scores are fractions turned into percentages: a minScore of 0.7 gives 70. The course and the
     * needed field must be non-null or the !! throws.
     */
    private fun getCertificateInfoDescription(refreshing: Boolean): String {
        return if (refreshing) {
            getString(R.string.course_certificate_final_exam_info_description,
                              Math.round(courseViewModel.course!!.finalExam!!.minScore * 100))
        } else {
            getString(R.string.course_certificate_progress_info_description,
                              Math.round(courseViewModel.course!!.minProgressForCertification!! * 100))
        }
    }

    /**
     * Integer division drops the seconds: 125 gives "2min" and 59 gives "0min".
     */
    override fun getChapterTitle(duration: Int) = "${duration / 60}min"

    override fun scrollToLesson(lessonPosition: Int) {
        lessonsPagerAdapter?.scrollToLesson(lessonPosition)
    }

    /**
     * Returns empty when the certificate is unlocked or the exam is available, or when the date is
     * set and not before now. A null date makes the comparison false, so it falls through to the
     * progress text.
     */
    override fun getFinalExamDate(certificateItem: DatedLessonItem): String {
        if (courseViewModel.isCertificateUnlocked() || courseViewModel.isFinalExamAvailable()) {
            return ""
        } else if (certificateItem.date?.before(Calendar.getInstance().time) == false) {
            return ""
        }
        return resources.getString(R.string.course_progress_text, courseViewModel.progress)
    }

    /**
     * Order decides: an available certificate wins, then a pending final exam, and otherwise the
     * minimum progress as a rounded percentage.
     */
    override fun getFinalExamLabel(certificateItem: DatedLessonItem): String {
        return when {
            courseViewModel.isCertificateAvailable() -> resources.getString(
                R.string.course_certificate_available)
            certificateItem.hasFinalExam -> resources.getString(
                R.string.course_certificate_final_exam_format, courseViewModel.course?.title)
            else -> resources.getString(R.string.course_certificate_progress,
                                        Math.round(courseViewModel.course!!.minProgressForCertification!! * 100))
        }
    }

    /**
     * The order matters: injection must come before readIntentExtras, which uses courseViewModel.
     * The binding must exist before setupVideoView, and setupVideoView must run before
     * handleOrientation, which uses casteableVideoView and then refreshes.
     */
    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        super.setupGraph(savedInstanceState, graph)
        graph.createCourseComponent(CourseModule()).inject(this)
        readIntentExtras()
        // courseId is already set here, so a launch without an id produces "course_-1".
        screenNameValue = String.format("course_%d", courseId)
        // Inflated and attached to the base container in one step.
        binding = CourseRootBinding.inflate(layoutInflater, inflateViewContainer(), true)
        binding.viewModel = courseViewModel
        binding.listener = this
        // The inflate listeners are registered before any stub can inflate, so each inflation is
        // reported to this activity.
        binding.reminderStub.setOnInflateListener(CourseReminderStubListener(this))
        binding.bindingStub.setOnInflateListener(CourseBindingInflateListener(this))
        binding.secondaryStub.setOnInflateListener(CourseSecondaryStubListener(this))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initOrientationListener()
        setupVideoView(binding.videoView)
        updateVideoLayout()
        handleOrientation(resources.configuration.orientation)
        // Starts the imported analytics SDK with its key from string resources, only when the
        // feature flag allows it.
        if (graph.featureFlags().isAppseeEnabled()) {
            Appsee.start(getString(R.string.appsee_api_key))
        }
    }

    /**
     * The exam's result comes back under requestCertificate and is applied on the next onResume.
     */
    override fun startFinalExam(course: Course) {
        startActivityForResult(AppIntents.courseExamIntent(this, course),
                               requestCertificate)
    }

    override fun getLessonStatusStyle(lessonSummaryItem: LessonSummaryItem): Typography.Fonts.FontFamily {
        return if (lessonSummaryItem.lessonId == courseViewModel.currentLesson()?.lessonId) {
            Typography.Fonts.FontFamily.UBUNTU_BOLD
        } else {
            Typography.Fonts.FontFamily.UBUNTU_REGULAR
        }
    }

    /**
     * A failed exam skips the second branch because of !hasFailedFinalExam and reaches the third;
     * with no exam and no certificate it returns empty.
     */
    override fun getFinalExamStatus(certificateItem: DatedLessonItem): String {
        return when {
            courseViewModel.isCertificateUnlocked() -> resources.getString(
                R.string.course_certificate_unlocked_main_text)
            certificateItem.hasFinalExam && !certificateItem.hasFailedFinalExam ->
                resources.getString(R.string.course_certificate_final_exam_pending_main_text,
                                    courseViewModel.course?.title)
            certificateItem.hasFailedFinalExam -> resources.getString(
                R.string.course_certificate_final_exam_failed_main_text)
            else -> ""
        }
    }

    /**
     * The result falls into the final branch of onActivityResult: reload and RESULT_OK.
     */
    override fun startEnrollment() {
        startActivityForResult(AppIntents.pricingTableIntent(this, courseId),
                               CourseActivity.requestEnroll)
    }

    /**
     * The transmission flag is true exactly when the selected course has a non-null transmission.
     */
    override fun onCourseSelected(course: Course, origin: ContentOrigin) {
        startActivity(AppIntents.courseIntent(this, course.id, course.transmission != null, origin))
    }

    override fun shareCourse(course: Course) {
        courseSharer.share(this, course, screenNameValue, courseViewModel.isLiveTransmission())
    }

    /**
     * Same precedence as the other certificate callbacks: unlocked, then exam available, then
     * locked.
     */
    override fun getFinalExamIcon(certificateItem: DatedLessonItem): Drawable {
        return when {
            courseViewModel.isCertificateUnlocked() -> resources.getDrawable(
                R.drawable.certificate_achieved_thumb)
            courseViewModel.isFinalExamAvailable() -> resources.getDrawable(
                R.drawable.certificate_final_exam_available_thumb)
            else -> resources.getDrawable(R.drawable.lesson_locked_thumb)
        }
    }

    override fun getLessonSubtitle(examSummaryItem: PlainLessonItem): String {
        return if (!courseViewModel.areLessonsUnlocked())
            resources.getString(R.string.exam_locked)
        else {
            resources.getString(R.string.exam_pending)
        }
    }

    /**
     * 0 is a fully transparent color, so only the current lesson gets a background.
     */
    override fun getLessonBackgroundColor(lessonSummaryItem: LessonSummaryItem): Int {
        return if (lessonSummaryItem.lessonId == courseViewModel.currentLesson()?.lessonId) {
            resources.getColor(R.color.lessonPlayingBackground)
        } else 0
    }

    /**
     * A locked course overrides completion, so even a completed exam shows the locked thumb.
     */
    override fun getLessonItemIcon(examSummaryItem: PlainLessonItem): Drawable {
        val exam = examSummaryItem
        val drawable = when {
            !courseViewModel.areLessonsUnlocked() -> R.drawable.lesson_locked_thumb
            exam.completed -> R.drawable.exam_passed_thumb
            else -> R.drawable.exam_pending_thumb
        }
        return resources.getDrawable(drawable)
    }

    override fun getLessonTextColor(lessonSummaryItem: LessonSummaryItem): Int {
        return if (!courseViewModel.areLessonsUnlocked()) {
            resources.getColor(R.color.silver)
        } else {
            resources.getColor(R.color.darkGray)
        }
    }

    override fun getLessonItemTextColor(examSummaryItem: PlainLessonItem): Int {
        return resources.getColor(
            if (!courseViewModel.areLessonsUnlocked()) R.color.silver else R.color.darkGray
        )
    }

    override fun showCourseDetails(course: Course) {
        refresh()
    }

    override fun showTransmission(course: Course) {
        setupTabs()
    }

    override fun openOfflineLessons(course: Course) {
        startActivity(AppIntents.offlineLessonsIntent(this, course.id))
    }

    /**
     * Below Lollipop, turning fitting off also resets any padding on the layout to zero.
     */
    internal fun applyFitsSystemWindows(coordinatorLayout: CoordinatorLayout, fitsSystemWindows: Boolean) {
        coordinatorLayout.setFitsSystemWindows(fitsSystemWindows)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !fitsSystemWindows) {
            coordinatorLayout.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Rebinds every binding that exists, notifies every list adapter and then rebuilds the tabs,
     * so formatter callbacks run again with current view-model state.
     */
    override fun refresh() {
        binding.viewModel = courseViewModel
        binding.listener = this
        binding.executePendingBindings()

        enrollmentBinding?.viewModel = courseViewModel
        enrollmentBinding?.listener = this
        enrollmentBinding?.executePendingBindings()

        additionalContentBinding?.viewModel = courseViewModel
        additionalContentBinding?.executePendingBindings()

        finalExamBinding?.setCourse(courseViewModel.course)
        finalExamBinding?.executePendingBindings()
        // A full dataset change, since any lesson's lock, icon or highlight may have changed.
        lessonListView?.adapter?.notifyDataSetChanged()

        additionalContentTabViewBinding?.viewModel = courseViewModel
        additionalContentTabViewBinding?.listener = this
        additionalContentTabViewBinding?.additionalContentRecyclerView?.adapter?.notifyDataSetChanged()
        additionalContentTabViewBinding?.executePendingBindings()
        transmissionTabViewBinding?.scheduleList?.adapter?.notifyDataSetChanged()
        // Runs last, after the existing tab views are rebound, and may swap the pager's tab set.
        setupTabs()
    }

    override fun showAdditionalContent(item: AdditionalContent) {
        startActivity(AppIntents.additionalContentIntent(item))
    }

    override fun openCertificate(certificate: Certificate) {
        startActivity(AppIntents.certificateIntent(certificate))
    }

    /**
     * Branch order: unlocked gives empty, then the progress requirement, then the open text for a
     * non-failed exam, then the retry date.
     */
    @SuppressLint("SimpleDateFormat")
    override fun getFinalExamSubtitle(certificateItem: DatedLessonItem): String {
        return when {
            courseViewModel.isCertificateUnlocked() -> ""
            // The percentage truncates rather than rounds, so 0.809 gives 80, and a missing
            // minimum shows 100.
            !courseViewModel.isFinalExamAvailable() -> {
                resources.getString(
                    R.string.course_certificate_min_progress_instructions_secondary_text,
                    courseViewModel.course?.minProgressForCertification?.let {
                        (it * 100).toInt()
                    }
                        ?: 100
                )
            }
            !certificateItem.hasFailedFinalExam -> resources.getString(
                R.string.course_certificate_open_secondary_text)
            // A future retry date is shown as day/month and hour:minute.
            certificateItem.date?.after(Calendar.getInstance()
                                                .time) == true -> resources.getString(
                R.string.course_certificate_available_at_secondary_text,
                SimpleDateFormat("dd/MM HH:mm").format(certificateItem.date))
            else -> {
                // Any remaining state, such as a failed exam with no date or a past date, is
                // logged with the course id and shows nothing.
                timber.log.Timber.e(InvalidCertificateStateException(courseId))
                ""
            }
        }
    }

    /**
     * Returns no icon when icons are off, and a lock while lessons are locked. A pause icon
     * appears only for the current lesson while the player reports playing.
     */
    override fun getLessonIcon(lessonSummaryItem: LessonSummaryItem): Drawable? {
        if (!courseViewModel.shouldShowLessonIcons()) {
            return null
        }
        if (!courseViewModel.areLessonsUnlocked()) {
            return resources.getDrawable(R.drawable.ic_lock_white_20dp)
        }
        val shouldShowPause = casteableVideoViewModel.isPlaying() &&
                lessonSummaryItem.lessonId == courseViewModel.currentLesson()?.lessonId
        return if (!shouldShowPause) {
            resources.getDrawable(R.drawable.ic_play_lesson)
        } else {
            resources.getDrawable(R.drawable.ic_pause)
        }
    }

    override fun getLessonStatusRes(examSummaryItem: PlainLessonItem): Int {
        return resources.getColor(
            if (!courseViewModel.areLessonsUnlocked()) R.color.darkGray else R.color.lateBlack
        )
    }

    /**
     * Inflates without attaching; the pager adapter adds the returned root, and setupTabs keeps
     * only the inner RecyclerView.
     */
    private fun inflateLessonList(group: ViewGroup): View {
        val rootView = layoutInflater.inflate(R.layout.lesson_list, group, false)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.lesson_list_recycler_view)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(CourseItemAdapter(layoutInflater, courseViewModel, this, this))
        // 8dp top padding with clipToPadding off lets rows scroll up through the padding instead
        // of being clipped at it.
        recyclerView.setPadding(0, DeviceUtils.scaleForDensity(resources, 8), 0, 0)
        recyclerView.clipToPadding = false
        // Avoids the item flicker when a lesson's progress is updated
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        return rootView
    }

    override fun showAuthor(author: Author) {
        startActivity(AppIntents.authorIntent(this, author.id))
    }

    override fun onEnrollmentChanged(course: Course, isSubscribed: Boolean) {
        if (isSubscribed) {
            toastViewManager.showEnrolledInCourseToast(this, course)
        } else {
            toastViewManager.showUnenrolledInCourseToast(this, course)
        }
    }

    /**
     * Purchased lessons take priority over a course interest when choosing the unenroll error
     * text.
     */
    override fun onUnenrollFailed(hasLessons: Boolean) {
        val message = when {
            hasLessons ->
                R.string.course_message_error_unenrolling_purchased
            courseViewModel.hasCourseInterest() ->
                R.string.course_message_error_unenrolling_when_course_interest
            else ->
                R.string.course_message_error_unenrolling

        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * numberOfPlans both selects the plural form and fills the format; the description takes the
     * plan name and then the count.
     */
    override fun showCategorySelector(numberOfPlans: Int, planName: String) {
        AlertDialog.Builder(this, R.style.Material_Light_Dialog_Alert)
            .setTitle(
                resources.getQuantityString(R.plurals.category_selector_title, numberOfPlans,
                                            numberOfPlans)
            )
            .setMessage(
                resources.getQuantityString(R.plurals.category_selector_description,
                                            numberOfPlans, planName, numberOfPlans))
            .setPositiveButton(R.string.select, ActivityDialogClickListener(this))
            .create()
            .show()
    }

    /**
     * Keeps the media-route item and lets CastMenuHelper show the cast button in it.
     */
    private fun setupCastMenuItem(menu: Menu) {
        mediaRouteMenuItem = menu.findItem(R.id.media_route_menu_item)
        CastMenuHelper.showCastButton(applicationContext, menu, R.id.media_route_menu_item)
    }

    /**
     * Landscape enters immersive mode with full-screen video, and portrait leaves it. Any other
     * value only refreshes, which happens in every case.
     */
    private fun handleOrientation(orientation: Int?) {
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                FullscreenUtils.enterImmersiveMode(this)
                casteableVideoView.setFullScreen(true)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                FullscreenUtils.enterLayoutFullscreen(this)
                casteableVideoView.setFullScreen(false)
            }
            else -> { }
        }
        this.refresh()
    }

    /**
     * Logs the unavailability event first; a null loaded id becomes the text "null" here. PRODUCER
     * gets a titled dialog naming the authors, and every other value gets a plain message.
     */
    override fun hideRestriction(restriction: Restriction?) {
        showSurveyResult(DiscoveryEvents.CategoryUnavailableForPlanEvent(
            screenName = screenName(),
            courseId = courseViewModel.loadedCourseId().toString()
        ))

        if (restriction == Restriction.PRODUCER) {
            AlertDialog.Builder(this, R.style.Material_Light_Dialog_Alert)
                .setTitle(R.string.course_message_error_not_available_plus_title)
                .setMessage(getString(R.string.course_message_error_not_available_plus_message,
                                      courseViewModel.course?.authorsNames() ?: ""))
                .setPositiveButton(R.string.ok, NoOpDialogClickListener2)
                .create()
        } else {
            AlertDialog.Builder(this, R.style.Material_Light_Dialog_Alert)
                .setMessage(R.string.course_message_error_not_available)
                .setPositiveButton(R.string.ok,
                                   DismissClickListener)
                .create()
        }.show()
    }

    /**
     * Opens the exam under requestPurchase, whose result reloads the course.
     */
    override fun showCourseAt(i: Int, course: Course) {
        startActivityForResult(AppIntents.examIntent(this, i, course),
                               CourseActivity.requestPurchase)
    }

    /**
     * The retry and cancel listeners both receive the download item, so either choice can act on
     * that same item.
     */
    override fun showInsufficientSpace(item: LessonDownloadItem) {
        AlertDialog.Builder(this, R.style.Material_Light_Dialog_Alert)
            .setTitle(R.string.download_manager_insufficient_space_title)
            .setMessage(R.string.download_manager_insufficient_space_message)
            .setPositiveButton(R.string.download_manager_insufficient_space_retry,
                               CourseItemClickListener(this, item))
            .setNeutralButton(R.string.download_manager_insufficient_space_cancel,
                              CourseEnrollClickListener(this, item))
            .create()
            .show()
    }
}
