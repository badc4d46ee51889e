/*
 * Anvil attribute that installs a CoordinatorLayout.Behavior on a view, or clears it when the
 * value is null.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import trikita.anvil.Anvil

object BehaviorAttr : Anvil.AttrFunc<CoordinatorLayout.Behavior<out View>> {
    override fun apply(
        view: View?,
        value: CoordinatorLayout.Behavior<out View>?,
        oldValue: CoordinatorLayout.Behavior<out View>?
    ) {
        // Views whose params are not CoordinatorLayout params are skipped; assigning the params
        // back afterwards requests a new layout.
        val params = view?.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        params.behavior = value
        view?.layoutParams = params
    }
}
