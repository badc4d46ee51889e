/*
 * Forwards clicks on the overlay button to CategoryOverlayView.show and ignores the clicked view.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.View

internal class OverlayButtonClickListener(
        private val owner: CategoryOverlayView)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.show()
    }
}
