/*
 * RecyclerView adapter for single-choice questions that owns the selected alternative and feeds it
 * to a radio button delegate through method references. populateItems must run before
 * setSelectedAlternativeId, because the position lookup searches the current items. A selection
 * change redraws only the old and new rows and notifies the listener, while enabling or disabling
 * redraws every row.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import com.belvarel.edukandroidapp.android.ui.RecyclerViewDelegatedAdapter
import com.belvarel.edukandroidapp.formengine.FormAlternative
import com.belvarel.edukandroidapp.formengine.Question

class SingleChoiceAlternativesAdapter(
    private val question: Question
) : RecyclerViewDelegatedAdapter<FormAlternative>() {

    private var listener: AlternativeAnswerStateListener? = null
    /**
     * -1 in both this field and selectedPosition means nothing is selected.
     */
    private var selectedAlternativeId: Int = -1
    private var selectedPosition: Int = -1

    init {
        delegates.put(
                Companion.ALTERNATIVE_RADIO,
                RadioButtonAlternativesDelegate(this::isAlternativeSelected, this::onAlternativeSelected)
        )
    }

    fun populateItems() {
        if (question is Question.SingleChoice) {
            updateItems(question.alternatives)
        } else {
            throw IllegalStateException("This adapter supports only FormQuestion.SingleChoice")
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (question is Question.SingleChoice) {
            return Companion.ALTERNATIVE_RADIO
        } else {
            throw IllegalStateException("This adapter supports only FormQuestion.SingleChoice")
        }
    }

    fun enable() {
        setAlternativesEnabled(true)
    }

    fun disable() {
        setAlternativesEnabled(false)
    }

    fun setAnswerStateChangedListener(listener: AlternativeAnswerStateListener?) {
        this.listener = listener
    }

    fun getSelectedAlternativeId(): Int {
        return selectedAlternativeId
    }

    fun setSelectedAlternativeId(alternativeId: Int) {
        selectedAlternativeId = alternativeId
        // indexOfFirst gives -1 when no item has the id, for example when items are not yet
        // populated.
        selectedPosition = items.indexOfFirst { it.id == alternativeId }
        notifyDataSetChanged()
    }

    private fun onAlternativeSelected(alternativeId: Int, position: Int) {
        // Example: alternative 4 is selected at position 1. Tapping position 1 again fails both
        // checks, so there is no redraw and no listener call.
        if (selectedAlternativeId != alternativeId && position != selectedPosition) {
            notifyItemChanged(selectedPosition)

            selectedAlternativeId = alternativeId
            selectedPosition = position

            notifyItemChanged(selectedPosition)
            listener?.onAnswerChanged()
        }
    }

    private fun isAlternativeSelected(alternativeId: Int)
            = alternativeId == selectedAlternativeId

    private fun setAlternativesEnabled(enabled: Boolean) {
        (delegates.get(Companion.ALTERNATIVE_RADIO) as RadioButtonAlternativesDelegate).enabled = enabled
        notifyDataSetChanged()
    }

    companion object {
        private const val ALTERNATIVE_RADIO = 0
    }
}
