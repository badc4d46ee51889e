/*
 * Anvil attribute that puts an input-mask text watcher on an EditText, built from a list of mask
 * strings. The current listener is kept in the view tag masked_text_changed_listener so a later
 * change can detach it first, and a null list only detaches.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import android.widget.EditText
import com.belvarel.edukandroidapp.R
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.PolyMaskTextChangedListener
import trikita.anvil.Anvil

object MaskedTextAttr : Anvil.AttrFunc<List<String>> {
    override fun apply(view: View?, value: List<String>?, oldValue: List<String>?) {
        val editText = view as? EditText ?: return
        if (value == oldValue) return
        (editText.getTag(R.id.masked_text_changed_listener) as MaskedTextChangedListener?)?.let { editText.removeTextChangedListener(it) }
        if (value == null) return

        // The first entry is the primary mask, the rest are the alternative masks
        val pattern = value.first()
        // For example, [a, b] gives primary mask a and alternatives [b]; an empty list fails at
        // first().
        val placeholders = value.drop(1)
        val listener = PolyMaskTextChangedListener(pattern, placeholders, false, editText, null, null)
        editText.setTag(R.id.masked_text_changed_listener, listener)
        editText.addTextChangedListener(listener)
    }
}
