package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.android.widgets.OverlayView

/**
 * Listener que exibe novamente o overlay de interesses ao ser dispensado
 */
internal class OverlayDismissListener(
        private val renderable: OverlayViewRenderable)
    : OverlayView.OnDismissListener {

    override fun onDismiss() {
        renderable.overlay.show()
    }
}
