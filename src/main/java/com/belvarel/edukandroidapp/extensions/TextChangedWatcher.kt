package com.belvarel.edukandroidapp.extensions

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that hands the new text to [onTextChanged] after each change.
 */
class TextChangedWatcher(private val onTextChanged: (text: String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
