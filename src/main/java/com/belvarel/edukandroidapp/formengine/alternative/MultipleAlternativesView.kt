/*
 * Shows a single-choice question as a vertical RecyclerView list whose rows come from
 * SingleChoiceAlternativesAdapter. setQuestion must run first because it creates the adapter.
 * setAnswerState, getAnswer and setEnabledRecursively all delegate to that adapter and would
 * otherwise hit an uninitialized lateinit property. The selected alternative id is read back from
 * the adapter to build an Answer.SingleAlternative.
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

class MultipleAlternativesView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseQuestionView(context, attrs, defStyleAttr) {

    private lateinit var alternativesAdapter: SingleChoiceAlternativesAdapter

    override fun setQuestion(formQuestion: Question) {
        val singleAlternative =
            formQuestion as Question.SingleChoice
        findViewById<TextView>(ViewIds.questionText).text = formQuestion.text
        val alternativesView =
            LayoutInflater.from(context).inflate(R.layout.form_engine_multiple_alternatives, findViewById<FrameLayout>(ViewIds.answerPlaceholder))
        alternativesAdapter = SingleChoiceAlternativesAdapter(formQuestion)
        alternativesAdapter.setAnswerStateChangedListener(questionAnswerStateChangedListener)
        alternativesView.findViewById<RecyclerView>(ViewIds.alternativesList).layoutManager = LinearLayoutManager(context)
        alternativesView.findViewById<RecyclerView>(ViewIds.alternativesList).adapter = alternativesAdapter
        alternativesView.findViewById<RecyclerView>(ViewIds.alternativesList)
            .addItemDecoration(RecyclerViewVerticalSpacingItemDecoration(DeviceUtils.scaleForDensity(context.resources, 12)))
        // Fills the rows only after the layout manager, adapter and spacing are attached to the
        // list.
        alternativesAdapter.populateItems()
    }

    override fun setAnswerState(formAnswer: Answer) {
        // The cast throws ClassCastException unless the answer is an Answer.SingleAlternative.
        val multipleAnswer = formAnswer as Answer.SingleAlternative
        alternativesAdapter.setSelectedAlternativeId(multipleAnswer.selectedAlternativeId)
    }

    override fun getAnswer(): Answer {
        val selectedOptionId = alternativesAdapter.getSelectedAlternativeId()
        return Answer.SingleAlternative(currentQuestionId, selectedOptionId)
    }

    override fun setEnabledRecursively(view: View, enabled: Boolean) {
        // After the base class walks the view tree, the adapter gets the matching enable or
        // disable call.
        super.setEnabledRecursively(view, enabled)
        if(enabled) {
            alternativesAdapter.enable()
        } else {
            alternativesAdapter.disable()
        }
    }

}
