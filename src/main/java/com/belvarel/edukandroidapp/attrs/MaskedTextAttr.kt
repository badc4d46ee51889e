package com.belvarel.edukandroidapp.attrs

import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.PolyMaskTextChangedListener
import trikita.anvil.Anvil
import java.util.WeakHashMap

object MaskedTextAttr : Anvil.AttrFunc<List<String>> {
    private val listeners = WeakHashMap<EditText, PolyMaskTextChangedListener>()
    override fun apply(view: View?, value: List<String>?, oldValue: List<String>?) {
        val editText = view as? EditText ?: return
        if (value == oldValue) return
        listeners.remove(editText)?.let { editText.removeTextChangedListener(it) }
        if (value == null) return

        // The first entry is the primary mask, the rest are the alternative masks
        val pattern = value.first()
        val placeholders = value.drop(1)
        val listener = PolyMaskTextChangedListener(pattern, placeholders, false, editText, null, null)
        listeners[editText] = listener
        editText.addTextChangedListener(listener)
    }
}
