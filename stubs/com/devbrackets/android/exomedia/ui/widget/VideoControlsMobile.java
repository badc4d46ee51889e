// Stand-in for ExoMedia 4.3.0 (com.devbrackets.android:exomedia; only 5.0.0 is served, a Kotlin rewrite without this API):
// VideoControlsMobile adds the seek bar, shows position/duration as text and animates the text and controls
// containers in and out.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.SeekBar;
import com.devbrackets.android.exomedia.ui.animation.TopViewHideShowAnimation;

public class VideoControlsMobile extends VideoControls {
    protected SeekBar seekBar;
    protected boolean userInteracting = false;

    public VideoControlsMobile(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return resourceId("exomedia_default_controls_mobile", "layout");
    }

    @Override
    protected void retrieveViews() {
        super.retrieveViews();
        seekBar = findByName("exomedia_controls_video_seek");
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        if (seekBar == null) return;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && currentTimeTextView != null) currentTimeTextView.setText(formatMs(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                userInteracting = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                userInteracting = false;
                // The seek goes straight to the video view. ExoMedia's controls first offer it to
                // a registered seek listener, and they pause a playing video while the bar is
                // dragged and restart it after the seek.
                if (videoView != null) videoView.seekTo(bar.getProgress());
            }
        });
    }

    @Override
    public void setPosition(long position) {
        if (currentTimeTextView != null) currentTimeTextView.setText(formatMs(position));
        if (seekBar != null) seekBar.setProgress((int) position);
    }

    @Override
    public void setDuration(long duration) {
        if (seekBar == null || duration == seekBar.getMax()) return;
        if (endTimeTextView != null) endTimeTextView.setText(formatMs(duration));
        seekBar.setMax((int) Math.max(0, duration));
    }

    @Override
    public void updateProgress(long position, long duration, int bufferPercent) {
        if (userInteracting) return;
        if (seekBar != null) {
            seekBar.setSecondaryProgress((int) (seekBar.getMax() * ((float) bufferPercent / 100)));
            seekBar.setProgress((int) position);
        }
        if (currentTimeTextView != null) currentTimeTextView.setText(formatMs(position));
    }

    @Override
    protected void animateVisibility(boolean toVisible) {
        if (isVisible == toVisible) return;
        if (textContainer != null && (!hideEmptyTextContainer || !isTextContainerEmpty())) {
            textContainer.startAnimation(new TopViewHideShowAnimation(textContainer, toVisible, CONTROL_VISIBILITY_ANIMATION_LENGTH));
        }
        if (!isLoading && controlsContainer != null) {
            // The controls container only fades and stays VISIBLE, so it still takes touches when
            // hidden. ExoMedia slides it down as it fades and sets it GONE at the end.
            AlphaAnimation fade = new AlphaAnimation(toVisible ? 0 : 1, toVisible ? 1 : 0);
            fade.setDuration(CONTROL_VISIBILITY_ANIMATION_LENGTH);
            fade.setFillAfter(true);
            controlsContainer.startAnimation(fade);
        }
        isVisible = toVisible;
        onVisibilityChanged();
    }

    @Override
    public void showLoading(boolean initialLoad) {
        if (isLoading) return;
        isLoading = true;
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(View.VISIBLE);
        // A non-initial load leaves the buttons enabled here. ExoMedia disables play/pause,
        // previous and next until loading finishes.
        if (initialLoad && controlsContainer != null) controlsContainer.setVisibility(View.GONE);
        show();
    }

    @Override
    public void finishLoading() {
        if (!isLoading) return;
        isLoading = false;
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(View.GONE);
        if (controlsContainer != null) controlsContainer.setVisibility(View.VISIBLE);
        updatePlaybackState(videoView != null && videoView.isPlaying());
    }
}
