/*
 * Adapter delegate that renders each alternative as a radio button while the owning adapter keeps
 * the selection. The two constructor functions are the adapter's hooks: bind asks
 * isAlternativeSelected for the checked state, and clicks route through RadioButtonClickListener
 * to onAlternativeSelected. The enabled flag is copied onto each button at bind time.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ViewIds
import com.belvarel.edukandroidapp.android.ui.RecyclerViewAdapterDelegate
import com.belvarel.edukandroidapp.extensions.inflate
import com.belvarel.edukandroidapp.formengine.FormAlternative

class RadioButtonAlternativesDelegate(private val isAlternativeSelected: (alternativeId: Int) -> Boolean,
                                      internal val onAlternativeSelected: (alternativeId: Int, position: Int) -> Unit)
    : RecyclerViewAdapterDelegate<FormAlternative> {

    inner class RadioButtonViewHolder internal constructor(parent: ViewGroup)
        : RecyclerView.ViewHolder(parent.inflate(R.layout.form_engine_alternative_radio)) {

        private val radioButton: AppCompatRadioButton
            = itemView.findViewById(ViewIds.alternativeRadio)

        fun bind(formAlternative: FormAlternative) {
            radioButton.text = formAlternative.text
            // Selection is looked up on every bind, so a rebind after the adapter's selection
            // changes refreshes both the checked state and the font.
            val isSelected = isAlternativeSelected(formAlternative.id)
            radioButton.isChecked = isSelected
            // The selected alternative is drawn bold. The else branch resets recycled rows to the
            // normal typeface.
            if (isSelected){
                radioButton.findViewById<RadioButton>(ViewIds.alternativeRadio).typeface = Typeface.DEFAULT_BOLD
            } else{
                radioButton.findViewById<RadioButton>(ViewIds.alternativeRadio).typeface = Typeface.DEFAULT
            }
            radioButton.setOnClickListener(RadioButtonClickListener(this, formAlternative))
            radioButton.isEnabled = enabled
        }

        internal val delegate: RadioButtonAlternativesDelegate
            get() = this@RadioButtonAlternativesDelegate
    }

    /**
     * Changing this affects rows only when they are rebound, which is why the adapter calls
     * notifyDataSetChanged after setting it.
     */
    var enabled = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RadioButtonViewHolder(parent)
    }

    override fun onBindViewHolder(item: FormAlternative, position: Int, holder: RecyclerView.ViewHolder) {
        with (holder as RadioButtonViewHolder) {
            bind(item)
        }
    }
}
