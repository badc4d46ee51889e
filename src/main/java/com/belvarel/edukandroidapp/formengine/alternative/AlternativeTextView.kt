/*
 * Renders a free-text form question inside the base question view and turns the typed text into an
 * Answer.Text. setQuestion must run first. It inflates the answer layout into the placeholder,
 * reports empty or non-empty changes to the shared answer-state listener, and installs a mask for
 * currency questions. The mask listener sends extracted values back through
 * AlternativeTextValueListener into typedAnswer, and getAnswer prefers that value over the raw
 * field text.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ViewIds
import com.belvarel.edukandroidapp.extensions.onChange
import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.InputType
import com.belvarel.edukandroidapp.formengine.Question
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener

class AlternativeTextView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseQuestionView(context, attrs, defStyleAttr) {

    /**
     * Holds the question's answerId, which is reused as the Answer's answerId; it stays -1 until
     * setQuestion runs.
     */
    private var questionId: Int = -1
    private var typedAnswer = ""
    private var mask = ""

    /**
     * Built on first access, so it captures whatever mask holds at that moment;
     * configureCurrencyInput assigns the mask before attachMaskListener touches this property,
     * otherwise the listener would be built with an empty mask.
     */
    private val maskedTextChangedListener: MaskedTextChangedListener by lazy {
        MaskedTextChangedListener(this.mask, false, findViewById(ViewIds.alternativeText), null, AlternativeTextValueListener(this))
    }

    private fun setUpTextEditionMask(inputType: InputType) {
        if (inputType is InputType.Currency) {
            configureCurrencyInput()
        }
    }

    override fun setAnswerState(formAnswer: Answer) {
        // The cast throws ClassCastException for any Answer other than Answer.Text.
        findViewById<EditText>(ViewIds.alternativeText).setText((formAnswer as Answer.Text).answeredText)
    }

    override fun setQuestion(formQuestion: Question) {
        val question = formQuestion as Question.Text
        questionId = question.answerId
        findViewById<TextView>(ViewIds.questionText).text = formQuestion.text
        val alternativeView =
            LayoutInflater.from(context).inflate(R.layout.form_engine_alternative_text, findViewById<FrameLayout>(ViewIds.answerPlaceholder))
        alternativeView.findViewById<TextInputLayout>(ViewIds.alternativeTextLayout).hint = question.hint
        alternativeView.findViewById<EditText>(ViewIds.alternativeText).onChange { newText ->
            if (newText.isEmpty()) {
                questionAnswerStateChangedListener?.onAnswerCleared()
            } else {
                questionAnswerStateChangedListener?.onAnswerChanged()
            }
        }
        // Runs after inflation because the currency setup looks up the inflated text field.
        setUpTextEditionMask(question.inputType)
    }

    override fun getAnswer(): Answer = Answer.Text(
        questionId = currentQuestionId,
        answerId = questionId,
        answeredText = getFinalAnswer()
    )

    internal fun setTypedAnswer(answer: String) {
        this.typedAnswer = answer
    }

    /**
     * For example, with no mask typedAnswer stays empty and typed "abc" is returned as is; if a
     * masked field is cleared, the extracted value becomes empty, so the raw field text is
     * returned again.
     */
    private fun getFinalAnswer(): String {
        val finalAnswer: String
        // If the question is not using a mask the answer can be found in alternativeText
        // EditText field. Otherwise, the answer is the value produced when the ValueListener
        // callback is invoked which is stored in the class variable typedAnswer
        if (typedAnswer.isEmpty()) {
            finalAnswer = findViewById<EditText>(ViewIds.alternativeText).text.toString()
        } else {
            finalAnswer = typedAnswer
        }
        return finalAnswer
    }

    private fun configureCurrencyInput() {
        this.mask = "R$[999999990]"
        findViewById<EditText>(ViewIds.alternativeText).also {
            it.hint = "R$"
            it.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            // Limits keystrokes to digits plus the R and $ characters, replacing the key listener
            // that came with the numeric input type.
            it.keyListener = DigitsKeyListener.getInstance("0123456789R$")
        }
        attachMaskListener()
    }

    private fun attachMaskListener() {
        with(findViewById<EditText>(ViewIds.alternativeText)) {
            // The same listener instance receives both text edits and focus changes of the field.
            addTextChangedListener(maskedTextChangedListener)
            setOnFocusChangeListener(maskedTextChangedListener)
        }
    }

}
