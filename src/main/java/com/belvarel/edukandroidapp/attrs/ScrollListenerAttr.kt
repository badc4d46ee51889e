/*
 * Anvil attribute that swaps a RecyclerView's scroll listener whenever the bound listener differs
 * from the previous one.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import trikita.anvil.Anvil

object ScrollListenerAttr : Anvil.AttrFunc<RecyclerView.OnScrollListener> {
    override fun apply(
        view: View,
        value: RecyclerView.OnScrollListener?,
        oldValue: RecyclerView.OnScrollListener?
    ) {
        val recyclerView = view as? RecyclerView ?: return

        if (value != oldValue) {
            // Removing the old listener first stops the RecyclerView from notifying both the old
            // and new listeners.
            oldValue?.let { recyclerView.removeOnScrollListener(it) }
            recyclerView.addOnScrollListener(value!!)
        }
    }
}
