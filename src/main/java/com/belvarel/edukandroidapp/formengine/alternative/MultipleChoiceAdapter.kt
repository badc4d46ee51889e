/*
 * Shows a multiple-choice question's alternatives as a list with one checkbox delegate under view
 * type 0. The delegate holds the selection map and the enabled flag. The adapter reads and writes
 * both through casts, then redraws the whole list. It turns the delegate's callbacks into cleared
 * or changed events for the listener.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import com.belvarel.edukandroidapp.android.ui.RecyclerViewDelegatedAdapter
import com.belvarel.edukandroidapp.formengine.FormAlternative
import com.belvarel.edukandroidapp.formengine.Question

class MultipleChoiceAdapter(private val formQuestion: Question) :
    RecyclerViewDelegatedAdapter<FormAlternative>(), AlternativeUpdateCallback {

  companion object

  private var answerStateChangedListener: AlternativeAnswerStateListener? = null

  init {
    // Passing this as the AlternativeUpdateCallback lets the delegate report selection changes
    // back to this adapter.
    delegates.put(0, CheckBoxAlternativesDelegate(this))
  }

  fun setQuestionAnswerStateChangedListener(listener: AlternativeAnswerStateListener?) {
    this.answerStateChangedListener = listener
  }

  fun disable() = setAlternativesEnabled(false)

  fun enable() = setAlternativesEnabled(true)

  fun getSelectedIds(): List<Int> {
    val delegate = delegates[0] as CheckBoxAlternativesDelegate
    // Ids come back in item order, not selection order, and selected ids missing from items are
    // dropped.
    return items
        .filter { delegate.selectedAlternatives.get(it.id, false) }
        .map { it.id }
  }

  fun setSelectedIds(selectedAlternativesIds: List<Int>) {
    val delegate = delegates[0] as CheckBoxAlternativesDelegate
    // Entries are only set to true, so ids that are already selected stay selected.
    for (alternativeId in selectedAlternativesIds) {
      delegate.selectedAlternatives.put(alternativeId, true)
    }
    notifyDataSetChanged()
  }

  fun refreshItems() {
    // Any other question type throws IllegalStateException here.
    check(formQuestion is Question.MultipleChoice) {
      "This adapter supports only Question.MultipleChoice"
    }
    super.updateItems(formQuestion.alternatives)
  }

  override fun getItemViewType(position: Int): Int {
    check(formQuestion is Question.MultipleChoice) {
      "This adapter supports only Question.MultipleChoice"
    }
    return 0
  }

  private fun setAlternativesEnabled(enabled: Boolean) {
    (delegates[0] as CheckBoxAlternativesDelegate).enabled = enabled
    notifyDataSetChanged()
  }

  override fun onAnswerStateChanged() {
    // The selection is recomputed from the whole list on each callback.
    if (getSelectedIds().isEmpty()) {
      answerStateChangedListener?.onAnswerCleared()
    } else {
      answerStateChangedListener?.onAnswerChanged()
    }
  }
}
