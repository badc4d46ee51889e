/*
 * Renders the centered no-connection block, a vertical column holding the illustration, the
 * message and a retry button. Each child renderer receives this instance, so it can reach the
 * fragment.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.centerInParent
import trikita.anvil.BaseDSL.layoutGravity
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility
import trikita.anvil.DSL.button
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.imageView
import trikita.anvil.DSL.orientation
import trikita.anvil.DSL.textView

class NoConnectionRenderer(val fragment: CategoryView): Anvil.Renderable {
    override fun view() {
        size(WRAP_CONTENT, WRAP_CONTENT)
        orientation(LinearLayout.VERTICAL)
        // centerInParent and layoutGravity are both set, so the block centers whether the parent
        // positions it by rules or by gravity.
        centerInParent()
        layoutGravity(Gravity.CENTER)
        gravity(Gravity.CENTER_HORIZONTAL)
        // Anvil's boolean visibility maps true to VISIBLE and false to GONE, so the block shows
        // only while isEmpty is true.
        visibility(fragment.categoryViewModel.isEmpty)
        imageView(NoConnectionImageRenderer)
        textView(NoConnectionTextRenderer(this))
        button(RetryButtonRenderer(this))
    }
}
