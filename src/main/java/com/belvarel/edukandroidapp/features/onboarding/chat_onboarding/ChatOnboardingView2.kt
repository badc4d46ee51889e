/*
 * Hosts the chat-style onboarding screen as an Anvil view. Each render measures the screen, sets
 * the shared bubble inset and passes the layout on to ChatOnboardingScreen. The helper renderers
 * call back into its render methods for messages, chips, the course strip, cards and the footer.
 * They also read its presenter for categories and the enrollment count. The class also controls
 * the timing of effects: fadeInView staggers fade-ins through one counter shared by all callers,
 * and scrollToView animates a scroll view after a short delay.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.gridlayout.widget.GridLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.ui.components.CourseActionListener
import com.belvarel.edukandroidapp.ui.components.ViewHost
import com.belvarel.edukandroidapp.ui.typography.fonts.TextStyles
import com.belvarel.edukandroidapp.utils.DeviceUtils
import kotlin.math.max
import kotlin.math.min
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*
import trikita.anvil.RenderableView
import trikita.anvil.cardview.v7.CardViewv7DSL.cardView
import trikita.anvil.design.DesignDSL.appBarLayout
import trikita.anvil.design.DesignDSL.coordinatorLayout

/**
 * Implements CourseActionListener, so course widgets report saves and removals here and those
 * reports go straight to the presenter.
 */
class ChatOnboardingView2(
        val c: Context,
        val trackableScreen: EventTrackable,
        val chatOnboardingViewModel: ChatOnboardingPresenter,
        val parentActivity: BaseActivity
) : RenderableView(c),
        CourseActionListener {

    companion object {
        /**
         * Toolbar height in dp. It is also used, with 16 dp added, when sizing the space below the
         * toolbar.
         */
        val toolbarOffsetDp = 58

        /**
         * The length of each fade-in and the step between staggered start times, in milliseconds.
         */
        private val animationDuration = 1000L
        val scrollDuration = 1000L
    }

    /**
     * Horizontal inset in pixels, used by bubbles and chip grids. It is recomputed at the start of
     * each render, before any child reads it.
     */
    internal var itemSize = 0

    override fun view() {
        val screenSize = DeviceUtils.getScreenSize(c)

        // Chat bubbles are inset by a fraction of the screen's shorter side
        itemSize = if (DeviceUtils.isPortrait(c)) {
            // In portrait, the inset is a sixth of the shorter side: a 1080 px shorter side gives
            // 180 px.
            min(screenSize.width, screenSize.height) / 6
        } else {
            // In landscape, the inset is a seventh: 1080 px gives 154 px, with integer division
            // dropping the remainder.
            min(screenSize.width, screenSize.height) / 7
        }
        // The longer side minus the toolbar offset plus 16 dp. For example, 1920 px at density 3
        // gives 1920 - 222 = 1698 px.
        val verticalTopSpace = max(screenSize.width, screenSize.height) - dip(toolbarOffsetDp + 16)

        coordinatorLayout(ChatOnboardingScreen(this, verticalTopSpace))
    }

    internal fun renderHorizontalScroll() {
        horizontalScrollView(CourseScrollRenderable(this))
    }

    internal fun renderFooter() {
        // The footer is mounted through ViewHost rather than inline, and the lambda describes its
        // content.
        ViewHost.mountFooter {

            size(MATCH, dip(68))
            alignParentBottom()
            TextStyles.buttonText()

            // The label and the enabled state both follow enrollmentCount. With zero enrollments,
            // the disabled label is shown and taps are blocked.
            text(
                    if (chatOnboardingViewModel.enrollmentCount > 0) R.string.chat_onboarding_continue_button
                    else R.string.chat_onboarding_continue_button_disabled
            )

            enabled(chatOnboardingViewModel.enrollmentCount > 0)
            backgroundResource(R.drawable.chat_onboarding_finish_button)

            // Records the completion time first, then moves the presenter on to the user summary.
            onClick {
                chatOnboardingViewModel.saveOnboardingCompletedAt()
                chatOnboardingViewModel.showUserSummary()
            }

            // The footer fades in once and takes its place in the shared stagger order.
            fadeInView(Anvil.currentView<View>())

        }
    }

    internal fun renderFooterState(enabled: Boolean) {
        // Subcategory buttons are placed in a GridLayout and receive the enabled flag.
        v(GridLayout::class.java, SubcategoryButtonsRenderable(this, enabled))
    }

    internal fun renderAppBar() {
        appBarLayout(AppBarLayoutRenderer(this))
    }

    internal fun renderCategoryChips(enabled: Boolean) {
        v(GridLayout::class.java, PurposeList(this, enabled))
    }

    fun renderCourseCard(course: Course) {
        cardView(CourseCard(this, course))
    }

    internal fun animateOnLayout(view: View) {
        // Posts the completion step to run 200 ms later on the view's queue, so it does not run
        // inside the click handler.
        view.postDelayed(OnboardingCompleteRunnable(this), 200)
    }

    override fun onCourseSaved(course: Course) {
        // Marks the presenter busy before enrollment starts.
        chatOnboardingViewModel.busy = true
        chatOnboardingViewModel.enroll(course)
    }

    override fun onCourseRemoved(course: Course) {
        chatOnboardingViewModel.unenroll(course)
    }

    /**
     * Does nothing unless animation is allowed and a scroll view exists; delta shifts the final
     * offset.
     */
    fun scrollToView(canAnimate: Boolean, scrollView: NestedScrollView?, scrollToView: View, delta: Int = 0) {
        if (canAnimate && scrollView != null) {
            val delay = dip(8)
            // The target's top is read when the post runs, 100 ms later. The scroll goal is top +
            // 8 dp + delta: for example, top 500 at density 2 with delta 0 scrolls to 516.
            scrollView.postDelayed({
                ObjectAnimator.ofInt(scrollView, "scrollY", scrollToView.top + delay + delta)
                        .setDuration(scrollDuration)
                        .start()
            }, 100)
        }
    }

    fun fadeInView(view: View) {
        // Views already tagged as animated are skipped, so re-renders do not fade them again.
        if (view.getTag(R.id.animated) == null) {
            AnimationUtils.loadAnimation(c, R.anim.fade_in).also {
                it.setDuration(animationDuration)
                // Each call starts one duration later than the last: the third fade gets index 2
                // and waits 2000 ms.
                it.setStartOffset(animationDuration * animationIndex++)
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                    }

                    override fun onAnimationStart(animation: Animation) {
                        // The tag is set when the animation starts, marking the view so that later
                        // checks skip it.
                        view.setTag(R.id.animated, true)
                    }
                })
                view.startAnimation(it)
            }
        }
    }

    /**
     * The stagger counter shared by every fadeInView caller. It is incremented once per fade that
     * is set up.
     */
    internal var animationIndex = 0

    internal fun renderCategoryGrid(enabled: Boolean) {
        v(GridLayout::class.java, CategoryChipsRenderer(this, enabled))
    }

    internal fun renderCategoryChip(text: String, row: Int, column: Int, onClick: View.OnClickListener, enabled: Boolean) {
        // Chips are mounted through ViewHost as AnswerButtons at the given column and row.
        ViewHost.mount(AnswerButton(column, row, text, enabled, onClick))
    }

    internal fun renderMessageRes(@StringRes messageStringRes: Int) {
        // Resolves the string resource and then takes the plain text path.
        renderMessage(c.resources.getString(messageStringRes))
    }

    internal fun renderMessage(message: CharSequence) {
        textView(MessageBubbleRenderer(this, message))
    }
}
