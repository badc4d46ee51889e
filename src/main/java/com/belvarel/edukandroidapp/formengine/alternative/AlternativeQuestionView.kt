package com.belvarel.edukandroidapp.formengine.alternative

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.extensions.view.onTextChanged
import com.belvarel.edukandroidapp.formengine.FormAnswer
import com.belvarel.edukandroidapp.formengine.FormQuestion
import kotlinx.android.synthetic.main.form_engine_alternative_combo.view.*
import kotlinx.android.synthetic.main.form_engine_question.view.*

class AlternativeQuestionView(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseQuestionView(context, attrs, defStyleAttr) {

  private lateinit var alternativeView: View
  private lateinit var alternativesAdapter: AlternativesAdapter

  override fun setQuestion(formQuestion: FormQuestion) {
    val question = formQuestion as FormQuestion.ComboSelection
    questionText.text = formQuestion.text
    alternativeView = LayoutInflater
        .from(context)
        .inflate(R.layout.form_engine_alternative_combo, answerPlaceholder)
    setUpCombo(question)
    setUpAdditionalInfoView(question)
  }

  override fun setAnswerState(formAnswer: FormAnswer) {
    val answer = formAnswer as FormAnswer.SingleAlternative
    alternativeCombo.setSelection(alternativesAdapter.getPositionOfId(answer.selectedAlternativeId))
    if (answer.additionalInformationProvided.isNotEmpty()) {
      // clear the current text before restoring the saved one
      alternativeText.text.clear()
      alternativeText.setText(answer.additionalInformationProvided)
    }
  }

  override fun getAnswer(): FormAnswer {
    return if (alternativeCombo.selectedItemPosition == 0) { // hint item is selected
      FormAnswer.uninitialized
    } else {
      val questionId = getCurrentQuestionId()
      val selectedAlternativeId = alternativesAdapter.getIdAt(alternativeCombo.selectedItemPosition)
      val additionalInfo = alternativeView.alternativeText.text.toString()
      FormAnswer.SingleAlternative(questionId, selectedAlternativeId, additionalInfo)
    }
  }

  private fun setUpCombo(question: FormQuestion.ComboSelection) {
    alternativesAdapter = AlternativesAdapter(context, question.hint, question.alternatives)
    alternativesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    alternativeView.alternativeCombo.adapter = alternativesAdapter
    alternativeView.alternativeCombo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0 && !alternativesAdapter.isOtherAt(position)) {
          hideOtherOption()
          questionAnswerStateChangedListener?.onAnswerChanged()
        } else if (alternativesAdapter.isOtherAt(position)) {
          showOtherOption()
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        questionAnswerStateChangedListener?.onAnswerCleared()
      }
    }
  }

  private fun setUpAdditionalInfoView(question: FormQuestion.ComboSelection) {
    alternativeView.alternativeComboOtherHintText.text = question.additionalInfoHint
    alternativeView.alternativeTextLayout.hint = question.additionalInfoHint
    alternativeView.alternativeText.onTextChanged {
      if (it.isEmpty()) { // text has been either removed or cleared
        questionAnswerStateChangedListener?.onAnswerCleared()
      } else {
        questionAnswerStateChangedListener?.onAnswerChanged()
      }
    }
    alternativeView.alternativeText.setOnFocusChangeListener { view, focusGained ->
      if (view == alternativeView.alternativeText && !focusGained) {
        val systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
      }
    }
  }

  private fun showOtherOption() {
    TransitionManager.beginDelayedTransition(comboRootView, Fade())
    otherOptionEditTextRootView.visibility = CardView.VISIBLE
    alternativeComboOtherHintText.visibility = TextView.VISIBLE
  }

  private fun hideOtherOption() {
    TransitionManager.beginDelayedTransition(comboRootView, Fade())
    otherOptionEditTextRootView.visibility = CardView.GONE
    alternativeComboOtherHintText.visibility = TextView.GONE
    alternativeView.alternativeText.text.clear()
  }
}
