// Stand-in for ExoMedia 4.3.0 (com.devbrackets.android:exomedia; only 5.0.0 is served, a Kotlin rewrite without this API):
// the listener VideoControls tell when they are shown or hidden.
package com.devbrackets.android.exomedia.listener;

public interface VideoControlsVisibilityListener {
    void onControlsShown();

    void onControlsHidden();
}
