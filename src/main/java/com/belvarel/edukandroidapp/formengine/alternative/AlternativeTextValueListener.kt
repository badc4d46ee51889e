/*
 * Forwards each unmasked value extracted by the input mask listener to its owning
 * AlternativeTextView as the typed answer.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import com.redmadrobot.inputmask.MaskedTextChangedListener

class AlternativeTextValueListener(private val owner: AlternativeTextView) : MaskedTextChangedListener.ValueListener {

    override fun onTextChanged(complete: Boolean, extractedValue: String) {
        owner.setTypedAnswer(extractedValue)
    }

}
