// Stand-in for com.redmadrobot.inputmask.PolyMaskTextChangedListener of RedMadRobot input-mask 2.x (not served): a
// MaskedTextChangedListener that applies, of the primary format and the affine formats, the one that fits the typed
// text best (the primary one when they fit equally).
package com.redmadrobot.inputmask

import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

open class PolyMaskTextChangedListener(
    format: String,
    var affineFormats: List<String>,
    autocomplete: Boolean,
    field: EditText,
    listener: TextWatcher?,
    valueListener: ValueListener?
) : MaskedTextChangedListener(format, autocomplete, field, listener, valueListener) {

    override fun pickMask(text: String, caretPosition: Int, autocomplete: Boolean): Mask {
        val string = CaretString(text, caretPosition)
        var best = Mask.getOrCreate(primaryFormat)
        var bestAffinity = best.apply(string, autocomplete).affinity
        for (format in affineFormats) {
            val mask = Mask.getOrCreate(format)
            val affinity = mask.apply(string, autocomplete).affinity
            if (affinity > bestAffinity) {
                best = mask
                bestAffinity = affinity
            }
        }
        return best
    }
}
