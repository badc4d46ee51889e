/*
 * Renders one page of the exam pager by picking an ExamLayout builder from the view model's step.
 * The page whose position equals transitionCount builds the current step. Every other page
 * rebuilds previousStep, so during a page change the outgoing page keeps its old content while the
 * new one shows the next step. All state is read from the fragment's view model on each render,
 * and every branch passes the fragment to a static ExamLayout builder.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.content.Context
import com.belvarel.edukandroidapp.data.models.Exam
import trikita.anvil.RenderableView

class ExamStateView internal constructor(
    private val parent: ExamPageAdapter,
    private val position: Int,
    context: Context
) : RenderableView(context) {
    override fun view() {
        val viewModel = parent.examFragment.examViewModel

        // The page at the current position shows the current step, any other page the previous one
        if (position == viewModel.transitionCount) {
            when (viewModel.step) {
                ExamViewModel.ExamStep.INTRO -> ExamLayout.renderCoordinatorStatic(parent.examFragment)
                ExamViewModel.ExamStep.QUESTION -> ExamLayout.renderQuestionStatic(
                    parent.examFragment,
                    viewModel.currentQuestion
                )
                ExamViewModel.ExamStep.RESPONSE -> ExamLayout.renderAlternativeRowStatic(
                    parent.examFragment
                )
                ExamViewModel.ExamStep.FEEDBACK -> ExamLayout.renderFeedbackStatic(parent.examFragment)
                ExamViewModel.ExamStep.ROUND_UP -> ExamLayout.renderRoundUpStatic(parent.examFragment)
            }

        } else {
            when (parent.examFragment.examViewModel.previousStep) {
                ExamViewModel.ExamStep.INTRO -> ExamLayout.renderCoordinatorStatic(parent.examFragment)
                // In an evaluation exam the previous page still draws the current question; in
                // every other exam type it draws the previous question.
                ExamViewModel.ExamStep.QUESTION -> ExamLayout.renderQuestionStatic(
                    parent.examFragment,
                    if (viewModel.examType == Exam.Type.EVALUATION)
                        viewModel.currentQuestion
                    else
                        viewModel.previousQuestion
                )
                ExamViewModel.ExamStep.RESPONSE -> ExamLayout.renderAlternativeRowStatic(
                    parent.examFragment
                )
                ExamViewModel.ExamStep.FEEDBACK -> ExamLayout.renderFeedbackStatic(parent.examFragment)
                ExamViewModel.ExamStep.ROUND_UP -> ExamLayout.renderRoundUpStatic(parent.examFragment)
            }

        }
    }
}
