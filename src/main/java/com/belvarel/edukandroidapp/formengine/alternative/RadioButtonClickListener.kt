/*
 * Click handler for one radio row. While the delegate is enabled, it forwards the alternative id
 * and the holder's current adapter position to the delegate's selection hook.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import android.view.View
import com.belvarel.edukandroidapp.formengine.FormAlternative

internal class RadioButtonClickListener(private val holder: RadioButtonAlternativesDelegate.RadioButtonViewHolder,
                                        private val alternative: FormAlternative) : View.OnClickListener {

    override fun onClick(v: View) {
        if (holder.delegate.enabled) {
            holder.delegate.onAlternativeSelected(alternative.id, holder.adapterPosition)
        }
    }
}
