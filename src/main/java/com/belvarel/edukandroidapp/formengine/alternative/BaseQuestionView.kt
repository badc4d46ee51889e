/*
 * Abstract vertical LinearLayout that inflates the shared question layout into itself and leaves
 * question rendering and answer state to subclasses. showQuestion records the question id, empties
 * the answer placeholder and then calls setQuestion. setAnswer pushes a stored answer into the
 * subclass and then notifies the listener. enable and disable walk the whole view tree.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ViewIds
import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.Question

abstract class BaseQuestionView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    var questionAnswerStateChangedListener: AlternativeAnswerStateListener? = null
    /**
     * -1 until showQuestion stores the id of the displayed question.
     */
    protected var currentQuestionId: Int = -1

    init {
        LayoutInflater.from(context).inflate(R.layout.form_engine_question, this, true)
        orientation = VERTICAL
    }

    fun setAnswer(formAnswer: Answer) {
        // Uninitialized answers are skipped entirely, so neither the view state nor the listener
        // changes.
        if (formAnswer !is Answer.Uninitialized) {
            setAnswerState(formAnswer)
            questionAnswerStateChangedListener?.onAnswerChanged()
        }
    }

    fun showQuestion(formQuestion: Question) {
        currentQuestionId = formQuestion.id

        // The placeholder comes from the layout inflated in init. Clearing it first keeps the
        // previous question's answer widgets from piling up.
        findViewById<FrameLayout>(ViewIds.answerPlaceholder).removeAllViews()
        setQuestion(formQuestion)
    }

    fun enable() {
        setEnabledRecursively(this, true)
    }

    fun disable() {
        setEnabledRecursively(this, false)
    }

    abstract fun setQuestion(formQuestion: Question)
    protected abstract fun setAnswerState(formAnswer: Answer)
    abstract fun getAnswer(): Answer

    protected open fun setEnabledRecursively(view: View, enabled: Boolean) {
        view.isEnabled = enabled

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child != null) {
                    setEnabledRecursively(child, enabled)
                }
            }
        }
    }
}
