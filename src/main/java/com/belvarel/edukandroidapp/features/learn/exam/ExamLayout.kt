/*
 * Builds the exam screen with Anvil: a top bar holding a close button and a seek bar, and a
 * coordinator holding a non-swipeable pager fed by ExamPageAdapter. A round-up card is added once
 * the view model reaches the ROUND_UP step. The views that ExamActivity animates are captured in
 * BaseDSL.init blocks and kept in public fields, so they stay null until the first render. Every
 * render reads the view model, so calling Anvil.render after a state change redraws the matching
 * content. The companion functions let outside code reach the private render methods.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.widgets.NonSwipeableViewPager
import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.models.Alternative
import com.belvarel.edukandroidapp.data.models.Question
import com.belvarel.edukandroidapp.utils.DeviceUtils
import com.belvarel.edukandroidapp.utils.ViewPagerAdapterBase
import com.triggertrap.seekarc.SeekArc

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL
import trikita.anvil.RenderableView
import trikita.anvil.cardview.v7.CardViewv7DSL
import trikita.anvil.design.DesignDSL

class ExamLayout(
        val activity: Activity,
        val trackableScreen: EventTrackable,
        val examViewModel: ExamViewModel
) : RenderableView(activity) {

    /**
     * This is the top progress bar, which ExamActivity resets and animates.
     */
    var seekBar: SeekBar? = null
    /**
     * Assigned when the pager is created; ExamActivity advances it one page at a time.
     */
    var viewPager: NonSwipeableViewPager? = null
    var seekArc: SeekArc? = null
    var closeButton: View? = null
    var correctnessTextView: TextView? = null
    /**
     * Rebuilt on every round-up render; ExamActivity fades these views in, in order.
     */
    var roundUpViews = mutableListOf<View>()
    var onPageChangeListenerForAnimatingTransitions: ViewPager.OnPageChangeListener = ExamPageChangeListener(this)
    /**
     * Feeds the pager; ExamActivity calls notifyDataSetChanged on it before each re-render.
     */
    var examAdapter: ViewPagerAdapterBase = ExamPageAdapter(this)

    override fun view() {
        // The top bar comes before the coordinator in the relative layout, so the full-size
        // coordinator is drawn over it.
        DSL.relativeLayout {
            BaseDSL.size(BaseDSL.MATCH, BaseDSL.MATCH)

            renderLinearLayout()
            renderCoordinatorLayout()
        }
    }

    private fun renderCoordinatorLayout() {
        DesignDSL.coordinatorLayout {

            BaseDSL.size(BaseDSL.MATCH, BaseDSL.MATCH)

            BaseDSL.v(NonSwipeableViewPager::class.java) {
                BaseDSL.size(BaseDSL.MATCH, BaseDSL.MATCH)
                // init runs only when the view is created, so the adapter and the page listener
                // are attached a single time.
                BaseDSL.init {
                    viewPager = Anvil.currentView()
                    viewPager?.adapter = examAdapter
                    viewPager?.addOnPageChangeListener(onPageChangeListenerForAnimatingTransitions)
                }
            }

            // The round-up card is rendered only at the ROUND_UP step and disappears on any later
            // render outside it.
            if (examViewModel.step == ExamViewModel.ExamStep.ROUND_UP) renderCard()
        }
    }

    internal fun renderCard() {
        // Lollipop and newer get a CardView; older versions get a plain FrameLayout with the same
        // content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CardViewv7DSL.cardView {
                BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)
                renderRoundUp()
            }
        } else {
            DSL.frameLayout {
                BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)
                renderRoundUp()
            }
        }
    }

    private fun renderLinearLayout() {
        DSL.linearLayout {

            BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)

            DSL.imageView {
                BaseDSL.init { closeButton = Anvil.currentView() }
                // Close goes through onBackPressed, so it gets the same confirm-or-finish handling
                // as the back key.
                DSL.onClick { activity.onBackPressed() }
            }

            DSL.seekBar {
                BaseDSL.size(0, BaseDSL.WRAP)
                BaseDSL.weight(1f)
                BaseDSL.init { seekBar = Anvil.currentView() }
            }
        }
    }

    private fun renderAlternativeRow() {
        val selectedAlternative = examViewModel.getSelectedAlternative()
        val correctAlternative = examViewModel.getCorrectAlternative()

        // Success requires that a correct alternative is known and that the chosen one has its id;
        // the result marks the row as selected.
        val successState = correctAlternative != null && selectedAlternative.id == correctAlternative.id

        DSL.linearLayout {
            BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)
            DSL.selected(successState)
        }
    }

    private fun renderRoundUp() {

        // Cleared first because the text view is added again on every render, so the list holds it
        // only once.
        roundUpViews.clear()

        DSL.linearLayout {

            BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)
            // Vertical on tablets or in portrait; horizontal on phones in landscape, which puts
            // the arc beside the text.
            DSL.orientation(if (isTabletOrPortrait) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL)

            BaseDSL.v(SeekArc::class.java) {
                BaseDSL.size(BaseDSL.dip(200), BaseDSL.dip(200))
                BaseDSL.init { seekArc = Anvil.currentView() }
            }

            DSL.textView {
                BaseDSL.init { correctnessTextView = Anvil.currentView() }
                correctnessTextView?.let { roundUpViews.add(it) }
            }

            // The remaining-time line appears only while some seconds remain.
            if (examViewModel.getRemainingSeconds() > 0) {
                DSL.textView {
                    DSL.text(formatTimeRemaining())
                }
            }
        }

    }

    /**
     * Evaluated at render time, so a configuration change followed by Anvil.render switches the
     * orientation.
     */
    val isTabletOrPortrait: Boolean get() = (BaseDSL.isPortrait() || DeviceUtils.isTablet(context))

    // Splits the remaining seconds into hours, minutes and seconds
    internal fun formatTimeRemaining(redo: Boolean = false): String {
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds; with redo set, the
        // redo-available string is used instead.
        val hours = examViewModel.getRemainingSeconds() / 3600
        val minutes = examViewModel.getRemainingSeconds() % 3600 / 60
        val seconds = examViewModel.getRemainingSeconds() % 3600 % 60
        return context.getString(
                if (redo) R.string.exam_final_redo_available_on else R.string.exam_final_available_on,
                hours, minutes, seconds)
    }

    private fun renderQuestion(question: Question) {
        DSL.relativeLayout {
            BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)

            DSL.textView {
                DSL.text(question.text)
            }
        }
    }

    private fun renderContent() {

        val question = examViewModel.currentQuestion
        val selectedAlternative = examViewModel.getSelectedAlternative()
        val correctAlternative = examViewModel.getCorrectAlternative()

        DSL.scrollView {

            BaseDSL.size(BaseDSL.MATCH, BaseDSL.MATCH)

            DSL.linearLayout {

                BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)
                DSL.orientation(LinearLayout.VERTICAL)

                renderQuestion(question)

                // Before an answer is checked the correct alternative is null and every
                // alternative is drawn plain. After checking, only the chosen and correct
                // alternatives remain, each card selected when it is the correct one, followed by
                // the feedback row.
                question.alternatives.forEach { alternative ->
                    if (correctAlternative == null) {
                        renderAlternative(alternative)
                    } else if (alternative.id == selectedAlternative.id || alternative.id == correctAlternative.id) {
                        renderAlternativeCard(alternative, alternative.id == correctAlternative.id)
                    }
                }

                if (correctAlternative != null) renderAlternativeRow()
            }
        }

        // The button's content comes from NextButton, invoked inside the button's render block.
        DSL.button { NextButton(this).invoke() }
    }

    private fun renderAlternative(alternative: Alternative) {
        val isSelected = examViewModel.isSelected(alternative)

        CardViewv7DSL.cardView {
            BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)
            DSL.selected(isSelected)

            DSL.textView {
                DSL.text(alternative.text)
            }
        }
    }

    /**
     * This public overload is used by the companion and leaves the drawing to
     * AlternativeCardRenderable.
     */
    fun renderAlternative(alternative: Alternative, selected: Boolean) {
        CardViewv7DSL.cardView(AlternativeCardRenderable(this, alternative, selected))
    }

    private fun renderAlternativeCard(alternative: Alternative, success: Boolean) {
        CardViewv7DSL.cardView {
            BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)
            DSL.selected(success)

            DSL.textView {
                DSL.text(alternative.text)
            }
        }
    }

    // The pages of the exam pager and its top bar, one per exam step
    companion object {
        /**
         * Each function hands the layout to a renderable or to one of its private render methods.
         */
        fun renderCoordinatorStatic(layout: ExamLayout) {
            DesignDSL.coordinatorLayout(ExamRootRenderer(layout))
        }

        fun renderQuestionStatic(layout: ExamLayout, question: Question) {
            DSL.relativeLayout(QuestionRenderable(layout, question))
        }

        fun renderAlternativeRowStatic(layout: ExamLayout) {
            layout.renderAlternativeRow()
        }

        fun renderFeedbackStatic(layout: ExamLayout) {
            layout.renderContent()
        }

        fun renderRoundUpStatic(layout: ExamLayout) {
            DSL.linearLayout(ExamContent(layout))
        }

        fun renderLinearStatic(layout: ExamLayout) {
            DSL.linearLayout(ExamProgressBarRenderer(layout))
        }

        fun renderAlternativeStatic(layout: ExamLayout, alternative: Alternative) {
            layout.renderAlternative(alternative, layout.examViewModel.isSelected(alternative))
        }
    }
}
