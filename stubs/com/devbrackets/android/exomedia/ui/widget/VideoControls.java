// Stand-in for ExoMedia 4.3.0 (com.devbrackets.android:exomedia; only 5.0.0 is served, a Kotlin rewrite without this API):
// VideoControls inflates the controls layout, finds the standard exomedia_controls_* views by name, shows/hides
// itself, polls the VideoView's progress while playing and toggles play/pause.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;
import com.devbrackets.android.exomedia.util.Repeater;
import java.util.Locale;

public abstract class VideoControls extends RelativeLayout {
    public static final int DEFAULT_CONTROL_HIDE_DELAY = 2000;
    protected static final long CONTROL_VISIBILITY_ANIMATION_LENGTH = 300;

    protected TextView currentTimeTextView;
    protected TextView endTimeTextView;
    protected TextView titleTextView;
    protected TextView subTitleTextView;
    protected TextView descriptionTextView;
    protected ImageButton playPauseButton;
    protected ProgressBar loadingProgressBar;
    protected ViewGroup controlsContainer;
    protected ViewGroup textContainer;

    protected Handler visibilityHandler = new Handler(Looper.getMainLooper());
    protected Repeater progressPollRepeater = new Repeater();
    protected VideoView videoView;
    protected VideoControlsVisibilityListener visibilityListener;

    protected long hideDelay = DEFAULT_CONTROL_HIDE_DELAY;
    protected boolean isLoading = false;
    protected boolean isVisible = true;
    protected boolean canViewHide = true;
    protected boolean hideEmptyTextContainer = true;

    public VideoControls(Context context) {
        super(context);
        setup(context);
    }

    protected abstract int getLayoutResource();

    public abstract void setPosition(long position);

    public abstract void setDuration(long duration);

    public abstract void updateProgress(long position, long duration, int bufferPercent);

    protected abstract void animateVisibility(boolean toVisible);

    public abstract void showLoading(boolean initialLoad);

    public abstract void finishLoading();

    protected void setup(Context context) {
        int layout = getLayoutResource();
        if (layout != 0) View.inflate(context, layout, this);
        retrieveViews();
        registerListeners();
        progressPollRepeater.setRepeatListener(new Repeater.RepeatListener() {
            @Override
            public void onRepeat() {
                if (videoView != null) {
                    updateProgress(videoView.getCurrentPosition(), videoView.getDuration(), videoView.getBufferPercentage());
                }
            }
        });
    }

    protected int resourceId(String name, String type) {
        return getResources().getIdentifier(name, type, getContext().getPackageName());
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findByName(String name) {
        // Views are looked up by resource name in the app's package. If a name is not defined, the
        // id is 0 and the field stays null. The real controls use the library's own compiled ids
        // instead.
        int id = resourceId(name, "id");
        return id == 0 ? null : (T) findViewById(id);
    }

    protected void retrieveViews() {
        currentTimeTextView = findByName("exomedia_controls_current_time");
        endTimeTextView = findByName("exomedia_controls_end_time");
        titleTextView = findByName("exomedia_controls_title");
        subTitleTextView = findByName("exomedia_controls_sub_title");
        descriptionTextView = findByName("exomedia_controls_description");
        playPauseButton = findByName("exomedia_controls_play_pause_btn");
        loadingProgressBar = findByName("exomedia_controls_video_loading");
        controlsContainer = findByName("exomedia_controls_interactive_container");
        textContainer = findByName("exomedia_controls_text_container");
    }

    protected void registerListeners() {
        if (playPauseButton != null) {
            playPauseButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPlayPauseClick();
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        progressPollRepeater.stop();
        visibilityHandler.removeCallbacksAndMessages(null);
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public void setVisibilityListener(VideoControlsVisibilityListener callbacks) {
        visibilityListener = callbacks;
    }

    public void updatePlaybackState(boolean isPlaying) {
        updatePlayPauseImage(isPlaying);
        progressPollRepeater.start();
        if (isPlaying) {
            hideDelayed();
        } else {
            show();
        }
    }

    public void updatePlayPauseImage(boolean isPlaying) {
        if (playPauseButton == null) return;
        // The icon is found by name and set untinted. If the name is not defined, the platform's
        // media play and pause icons are used instead. The real controls show the library's own
        // tinted play and pause drawables.
        int image = resourceId(isPlaying ? "exomedia_ic_pause_white" : "exomedia_ic_play_arrow_white", "drawable");
        if (image == 0) image = isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
        playPauseButton.setImageResource(image);
    }

    public void show() {
        visibilityHandler.removeCallbacksAndMessages(null);
        clearAnimation();
        animateVisibility(true);
    }

    public void hideDelayed() {
        hideDelayed(hideDelay);
    }

    public void hideDelayed(long delay) {
        hideDelay = delay;
        if (delay < 0 || !canViewHide || isLoading) return;
        visibilityHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateVisibility(false);
            }
        }, delay);
    }

    protected void onPlayPauseClick() {
        // The click always toggles playback here. The real controls first pass the click to a
        // button listener, and they toggle playback only when that listener does not handle it.
        if (videoView == null) return;
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    protected void onVisibilityChanged() {
        if (visibilityListener == null) return;
        if (isVisible) {
            visibilityListener.onControlsShown();
        } else {
            visibilityListener.onControlsHidden();
        }
    }

    protected boolean isTextContainerEmpty() {
        return isEmpty(titleTextView) && isEmpty(subTitleTextView) && isEmpty(descriptionTextView);
    }

    private static boolean isEmpty(TextView view) {
        return view == null || TextUtils.isEmpty(view.getText());
    }

    protected static String formatMs(long milliseconds) {
        if (milliseconds < 0) return "--:--";
        long seconds = (milliseconds % 60000) / 1000;
        long minutes = (milliseconds % 3600000) / 60000;
        long hours = milliseconds / 3600000;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
