/*
 * Shows a combo-selection question as its text, a spinner whose adapter puts a hint at position 0,
 * and a free-text field that appears only when the chosen alternative triggers additional info.
 * setQuestion has to run first, because it inflates the combo layout and sets the lateinit view
 * and adapter that setAnswerState and getAnswer read. Spinner picks and text edits are reported
 * through questionAnswerStateChangedListener, and getAnswer turns the spinner position and text
 * back into an Answer.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.extensions.onChange
import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.Question
import com.google.android.material.textfield.TextInputLayout

class AlternativeQuestionView(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseQuestionView(context, attrs, defStyleAttr) {

  private lateinit var alternativeView: View
  private lateinit var alternativesAdapter: AlternativesAdapter

  override fun setQuestion(formQuestion: Question) {
    // Any other Question subtype makes this cast throw ClassCastException.
    val question = formQuestion as Question.ComboSelection
    findViewById<TextView>(R.id.questionText).text = formQuestion.text
    // With a non-null root, inflate attaches the layout to answerPlaceholder and returns that
    // placeholder, so later lookups through alternativeView search its inflated children.
    alternativeView = LayoutInflater
        .from(context)
        .inflate(R.layout.form_engine_alternative_combo, findViewById<ViewGroup>(R.id.answerPlaceholder))
    setUpCombo(question)
    setUpAdditionalInfoView(question)
  }

  override fun setAnswerState(formAnswer: Answer) {
    val answer = formAnswer as Answer.SingleAlternative
    // An id missing from the list gives indexOfFirst -1, so the position is 0 and the hint is
    // selected.
    findViewById<Spinner>(R.id.alternativeCombo).setSelection(alternativesAdapter.getPositionOfId(answer.selectedAlternativeId))
    // An empty saved text leaves whatever the field already holds.
    if (answer.additionalInformationProvided.isNotEmpty()) {
      // clear the current text before restoring the saved one
      findViewById<EditText>(R.id.alternativeText).text.clear()
      findViewById<EditText>(R.id.alternativeText).setText(answer.additionalInformationProvided)
    }
  }

  override fun getAnswer(): Answer {
    // While the hint row is selected, the answer stays uninitialized even if text was typed.
    return if (findViewById<Spinner>(R.id.alternativeCombo).selectedItemPosition == 0) { // hint item is selected
      Answer.uninitialized
    } else {
      val questionId = currentQuestionId
      // The adapter shifts the position back by one, so position 2 reads alternatives[1].
      val selectedAlternativeId = alternativesAdapter.getIdAt(findViewById<Spinner>(R.id.alternativeCombo).selectedItemPosition)
      // The text is read even when the field is hidden; hideOtherOption clears it on each switch
      // to an ordinary alternative.
      val additionalInfo = alternativeView.findViewById<EditText>(R.id.alternativeText).text.toString()
      Answer.SingleAlternative(questionId, selectedAlternativeId, additionalInfo)
    }
  }

  private fun setUpCombo(question: Question.ComboSelection) {
    alternativesAdapter = AlternativesAdapter(context, question.hint, question.alternatives)
    alternativesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    alternativeView.findViewById<Spinner>(R.id.alternativeCombo).adapter = alternativesAdapter
    alternativeView.findViewById<Spinner>(R.id.alternativeCombo).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 does nothing here. An ordinary alternative hides the field and reports a
        // change. An "other" alternative only reveals the field, and typing then reports through
        // the text listener.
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

  private fun setUpAdditionalInfoView(question: Question.ComboSelection) {
    alternativeView.findViewById<TextView>(R.id.alternativeComboOtherHintText).text = question.additionalInfoHint
    alternativeView.findViewById<TextInputLayout>(R.id.alternativeTextLayout).hint = question.additionalInfoHint
    // Emptying the text reports the answer as cleared even while an alternative stays selected.
    alternativeView.findViewById<EditText>(R.id.alternativeText).onChange {
      if (it.isEmpty()) { // text has been either removed or cleared
        questionAnswerStateChangedListener?.onAnswerCleared()
      } else {
        questionAnswerStateChangedListener?.onAnswerChanged()
      }
    }
    // Losing focus hides the soft keyboard for this field's window.
    alternativeView.findViewById<EditText>(R.id.alternativeText).setOnFocusChangeListener { view, focusGained ->
      if (view == alternativeView.findViewById<EditText>(R.id.alternativeText) && !focusGained) {
        val systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
      }
    }
  }

  private fun showOtherOption() {
    // The transition must begin before the visibility changes so that the Fade animates them.
    TransitionManager.beginDelayedTransition(findViewById<ViewGroup>(R.id.comboRootView), Fade())
    findViewById<View>(R.id.otherOptionEditTextRootView).visibility = CardView.VISIBLE
    findViewById<TextView>(R.id.alternativeComboOtherHintText).visibility = TextView.VISIBLE
  }

  private fun hideOtherOption() {
    TransitionManager.beginDelayedTransition(findViewById<ViewGroup>(R.id.comboRootView), Fade())
    findViewById<View>(R.id.otherOptionEditTextRootView).visibility = CardView.GONE
    findViewById<TextView>(R.id.alternativeComboOtherHintText).visibility = TextView.GONE
    // Clearing here stops stale text from an earlier "other" choice from reaching getAnswer.
    alternativeView.findViewById<EditText>(R.id.alternativeText).text.clear()
  }
}
