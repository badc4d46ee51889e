/*
 * Adapter delegate that renders each alternative as a checkbox and tracks several selections by
 * alternative id. Clicks go through CheckBoxClickListener to applyToggle, which flips the stored
 * flag, mirrors it on the checkbox and calls the update callback. bind reads the same flags back,
 * so recycled rows show the right state.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import android.util.SparseBooleanArray
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ViewIds
import com.belvarel.edukandroidapp.android.ui.RecyclerViewAdapterDelegate
import com.belvarel.edukandroidapp.extensions.inflate
import com.belvarel.edukandroidapp.formengine.FormAlternative

class CheckBoxAlternativesDelegate(private val alternativeSelectionChangedListener: AlternativeUpdateCallback)
    : RecyclerViewAdapterDelegate<FormAlternative> {

    inner class CheckBoxViewHolder internal constructor(parent: ViewGroup)
        : RecyclerView.ViewHolder(parent.inflate(R.layout.form_engine_alternative_checkbox)) {

        private val checkBox: AppCompatCheckBox
            = itemView.findViewById(ViewIds.checkboxAlternative)

        fun bind(formAlternative: FormAlternative) {
            checkBox.text = formAlternative.text
            // Ids missing from the array count as unchecked.
            checkBox.isChecked = selectedAlternatives.get(formAlternative.id, false)
            checkBox.setOnClickListener(CheckBoxClickListener(this, formAlternative))
            checkBox.isEnabled = enabled
        }

        // isChecked is the stored state before the click
        internal fun applyToggle(alternativeId: Int, isChecked: Boolean) {
            // Checks the delegate flag, not the view, so a disabled delegate ignores clicks even
            // on rows bound while it was enabled.
            if (this@CheckBoxAlternativesDelegate.enabled) {
                if (isChecked) {
                    // Example: alternative 7 is stored as true, so a click stores false and
                    // unchecks the box, then the callback fires.
                    selectedAlternatives.put(alternativeId, false)
                    checkBox.isChecked = false
                } else {
                    selectedAlternatives.put(alternativeId, true)
                    checkBox.isChecked = true
                }

                alternativeSelectionChangedListener.onAnswerStateChanged()
            }
        }

        internal val delegate: CheckBoxAlternativesDelegate
            get() = this@CheckBoxAlternativesDelegate
    }

    /**
     * Keyed by alternative id, not position, so the stored state stays valid when rows are
     * recycled.
     */
    val selectedAlternatives = SparseBooleanArray()
    var enabled = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CheckBoxViewHolder(parent)
    }

    override fun onBindViewHolder(item: FormAlternative, position: Int, holder: RecyclerView.ViewHolder) {
        with(holder as CheckBoxViewHolder) {
            bind(item)
        }
    }
}
