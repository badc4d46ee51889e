// Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener of RedMadRobot input-mask 2.x/3.x
// (com.redmadrobot:inputmask, jcenter/JitPack, not served): a TextWatcher that rewrites the field's text to the mask
// as the user types and reports the extracted value and whether the mask is filled; with autocomplete, focusing the
// field fills in the mask's leading literals.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import java.lang.ref.WeakReference

open class MaskedTextChangedListener(
    val primaryFormat: String,
    var autocomplete: Boolean,
    field: EditText,
    var listener: TextWatcher?,
    var valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String)
    }

    private val field = WeakReference(field)
    private var afterText = ""
    private var caretPosition = 0

    protected open fun pickMask(text: String, caretPosition: Int, autocomplete: Boolean): Mask = Mask.getOrCreate(primaryFormat)

    override fun afterTextChanged(edit: Editable?) {
        field.get()?.removeTextChangedListener(this)
        edit?.replace(0, edit.length, afterText)
        field.get()?.setSelection(caretPosition.coerceIn(0, field.get()?.text?.length ?: 0))
        field.get()?.addTextChangedListener(this)
        listener?.afterTextChanged(edit)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        val isDeletion = before > 0 && count == 0
        val caret = if (isDeletion) cursorPosition else cursorPosition + count
        val useAutocomplete = autocomplete && !isDeletion
        val result = pickMask(text.toString(), caret, useAutocomplete).apply(CaretString(text.toString(), caret), useAutocomplete)
        afterText = result.formattedText.string
        caretPosition = if (isDeletion) cursorPosition else result.formattedText.caretPosition
        valueListener?.onTextChanged(result.complete, result.extractedValue)
        listener?.onTextChanged(text, cursorPosition, before, count)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val editText = field.get() ?: return
        if (autocomplete && hasFocus) {
            val text = editText.text.toString()
            val result = pickMask(text, text.length, autocomplete).apply(CaretString(text, text.length), autocomplete)
            editText.setText(result.formattedText.string)
            editText.setSelection(result.formattedText.caretPosition.coerceIn(0, editText.text.length))
            valueListener?.onTextChanged(result.complete, result.extractedValue)
        }
    }
}
