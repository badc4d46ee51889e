/*
 * Click handler bound to one checkbox row. It reads the stored selection for its alternative and
 * passes it to the holder's applyToggle.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import android.view.View
import com.belvarel.edukandroidapp.formengine.FormAlternative

internal class CheckBoxClickListener(private val holder: CheckBoxAlternativesDelegate.CheckBoxViewHolder,
                                     private val alternative: FormAlternative) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.applyToggle(alternative.id, holder.delegate.selectedAlternatives.get(alternative.id, false))
    }
}
