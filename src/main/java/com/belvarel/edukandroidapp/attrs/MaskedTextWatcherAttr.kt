/*
 * Anvil attribute that attaches a MaskedTextChangedListener built from the mask string to an
 * EditText. The listener is stored in the view's tag so a later apply can find it, then either
 * keep it when its format matches or swap it for a new one.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import android.widget.EditText
import com.belvarel.edukandroidapp.R
import com.redmadrobot.inputmask.MaskedTextChangedListener
import trikita.anvil.Anvil

//key is added to prevent the MaskedTextChangeListener from being
// removed from the view every time this attribute is applied.
object MaskedTextWatcherAttr : Anvil.AttrFunc<String> {
    override fun apply(view: View?, value: String?, oldValue: String?) {
        val editText = view as? EditText ?: return
        if (value == oldValue || value == null) return

        // A new listener is built on every changed value, even if it is then thrown away; until it
        // is attached, it is only used to compare primaryFormat.
        val currentListener = MaskedTextChangedListener(value, false, editText, null, null)

        // If the stored listener has the same primaryFormat, the mask is already in place and
        // nothing is replaced.
        val existingListener = editText.getTag(R.id.masked_text_changed_listener) as MaskedTextChangedListener?
        if (existingListener != null && existingListener.primaryFormat == currentListener.primaryFormat) return

        // The old listener has to be removed before the new one is added, or both would react to
        // text changes.
        existingListener?.let { editText.removeTextChangedListener(it) }
        editText.setTag(R.id.masked_text_changed_listener, currentListener)
        editText.addTextChangedListener(currentListener)
    }
}
