/*
 * Adds a TextChangedWatcher that wraps cb; each call adds another listener rather than replacing
 * one.
 */
package com.belvarel.edukandroidapp.extensions

import android.widget.EditText

fun EditText.onChange(cb: (text: String) -> Unit) {
  addTextChangedListener(TextChangedWatcher(cb))
}
