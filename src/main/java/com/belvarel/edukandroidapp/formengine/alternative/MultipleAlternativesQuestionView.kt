/*
 * Shows a multiple-choice question. setQuestion sets the question text, inflates the alternatives
 * layout into the answer placeholder, and wires a RecyclerView to a MultipleChoiceAdapter that
 * holds the selection. setAnswerState, getAnswer and setEnabledRecursively all work through that
 * adapter, so setQuestion must run first.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ViewIds
import com.belvarel.edukandroidapp.android.ui.RecyclerViewVerticalSpacingItemDecoration
import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.Question
import com.belvarel.edukandroidapp.utils.DeviceUtils

class MultipleAlternativesQuestionView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseQuestionView(context, attrs, defStyleAttr) {

    /**
     * Created in setQuestion and read by every other override, so calling those first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var alternativesAdapter: MultipleChoiceAdapter


    override fun setQuestion(formQuestion: Question) {
        // Smart-casts the parameter, so any other Question subtype throws ClassCastException here.
        formQuestion as Question.MultipleChoice
        findViewById<TextView>(ViewIds.questionText).text = formQuestion.text

        // With the placeholder as root, inflate attaches the layout and returns the placeholder,
        // where the list is then looked up.
        val alternativesView: View = LayoutInflater.from(context)
                .inflate(R.layout.form_engine_multiple_alternatives, findViewById<FrameLayout>(ViewIds.answerPlaceholder))

        alternativesAdapter = MultipleChoiceAdapter(formQuestion)
        alternativesAdapter.setQuestionAnswerStateChangedListener(questionAnswerStateChangedListener)

        val alternativesList = alternativesView.findViewById<RecyclerView>(ViewIds.alternativesList)
        alternativesList.layoutManager = LinearLayoutManager(context)
        alternativesList.adapter = alternativesAdapter

        // Converts 12 density-independent units to pixels for the gap between rows.
        val spaceBetweenCheckBoxes = DeviceUtils.scaleForDensity(context.resources, 12)
        alternativesList.addItemDecoration(RecyclerViewVerticalSpacingItemDecoration(spaceBetweenCheckBoxes))

        alternativesAdapter.refreshItems()
    }

    override fun setAnswerState(formAnswer: Answer) {
        formAnswer as Answer.MultipleAlternatives
        alternativesAdapter.setSelectedIds(formAnswer.selectedAlternativesIds)
    }

    /**
     * Pairs the adapter's selected ids with currentQuestionId from the base view.
     */
    override fun getAnswer() = Answer.MultipleAlternatives(currentQuestionId, alternativesAdapter.getSelectedIds())

    override fun setEnabledRecursively(view: View, enabled: Boolean) {
        // Toggles the view tree through the base class, then toggles the adapter as well.
        super.setEnabledRecursively(view, enabled)
        if (enabled) {
            alternativesAdapter.enable()
        } else {
            alternativesAdapter.disable()
        }
    }
}
