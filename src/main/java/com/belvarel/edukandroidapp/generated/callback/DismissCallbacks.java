/*
 * Forwards an overlay view's dismiss event to a shared callback with the source id given at
 * construction, letting one callback tell several overlays apart.
 */
package com.belvarel.edukandroidapp.generated.callback;
public final class DismissCallbacks implements com.belvarel.edukandroidapp.android.widgets.OverlayView.OnDismissListener {
    final OnDismissCallback mListener;
    final int mSourceId;
    public DismissCallbacks(OnDismissCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onDismiss() {
        mListener.onDismiss(mSourceId );
    }
    public interface OnDismissCallback {
        void onDismiss(int sourceId );
    }
}
