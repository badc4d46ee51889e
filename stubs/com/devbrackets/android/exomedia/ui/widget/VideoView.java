// Stand-in for ExoMedia 4.3.0 (com.devbrackets.android:exomedia; only 5.0.0 is served, a Kotlin rewrite without this API):
// VideoView holds the video URI, the play state, position and duration, and fires the prepared / completion /
// seek-completion / error listeners. No frame is decoded or rendered: the position advances with the clock while
// playing; the duration of a local file is read with MediaMetadataRetriever, a remote one's stays unknown
// (C.TIME_UNSET, as for a live stream); a local file that cannot be opened ends in the error listener.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.google.android.exoplayer2.C;
import java.io.File;
import java.io.FileNotFoundException;

public class VideoView extends RelativeLayout {
    protected VideoControls videoControls;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Uri videoUri;
    private int generation;
    private boolean prepared;
    private boolean playing;
    private long duration;
    private long markPosition;
    private long markRealtime;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompletionListener onSeekCompletionListener;
    private OnErrorListener onErrorListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            markPosition = duration;
            playing = false;
            if (videoControls != null) videoControls.updatePlaybackState(false);
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        }
    };

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setControls(VideoControls controls) {
        if (videoControls != null && videoControls != controls) removeView(videoControls);
        videoControls = controls;
        if (controls != null) {
            controls.setVideoView(this);
            if (controls.getParent() == null) addView(controls);
        }
    }

    public VideoControls getVideoControls() {
        return videoControls;
    }

    public void setVideoURI(Uri uri) {
        handler.removeCallbacks(completion);
        final int current = ++generation;
        videoUri = uri;
        prepared = false;
        playing = false;
        duration = 0;
        markPosition = 0;
        if (uri == null) return;
        if (videoControls != null) videoControls.showLoading(true);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (current == generation) prepare();
            }
        });
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    private void prepare() {
        try {
            // The duration is read on the main thread when the posted task runs. The real view has
            // the player prepare the media off the main thread.
            duration = readDuration(videoUri);
        } catch (Exception e) {
            if (videoControls != null) videoControls.finishLoading();
            if (onErrorListener != null) onErrorListener.onError(e);
            return;
        }
        prepared = true;
        markRealtime = SystemClock.elapsedRealtime();
        if (videoControls != null) {
            videoControls.finishLoading();
            videoControls.setDuration(duration);
        }
        if (onPreparedListener != null) onPreparedListener.onPrepared();
        scheduleCompletion();
    }

    private long readDuration(Uri uri) throws Exception {
        String scheme = uri.getScheme();
        boolean file = scheme == null || ContentResolver.SCHEME_FILE.equals(scheme);
        if (!file && !ContentResolver.SCHEME_CONTENT.equals(scheme)) return C.TIME_UNSET;
        if (file && !new File(uri.getPath()).canRead()) throw new FileNotFoundException(uri.getPath());
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? C.TIME_UNSET : Long.parseLong(value);
        } finally {
            retriever.release();
        }
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (prepared && playing && duration > 0) {
            handler.postDelayed(completion, Math.max(0, duration - getCurrentPosition()));
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        if (playing) return;
        markPosition = getCurrentPosition();
        markRealtime = SystemClock.elapsedRealtime();
        playing = true;
        scheduleCompletion();
        if (videoControls != null) videoControls.updatePlaybackState(true);
    }

    public void pause() {
        if (!playing) return;
        markPosition = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
        if (videoControls != null) videoControls.updatePlaybackState(false);
    }

    public void stopPlayback() {
        pause();
        markPosition = 0;
    }

    public void seekTo(long milliSeconds) {
        long position = Math.max(0, milliSeconds);
        if (duration > 0) position = Math.min(position, duration);
        markPosition = position;
        markRealtime = SystemClock.elapsedRealtime();
        scheduleCompletion();
        // The seek takes effect at once in this stub. The seek-completion listener is still called
        // later, on the main looper's next turn. The real view calls it only when the player
        // reports that the seek has finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompletionListener != null) onSeekCompletionListener.onSeekComplete();
            }
        });
    }

    public long getCurrentPosition() {
        if (!prepared) return 0;
        long position = markPosition;
        if (playing) position += SystemClock.elapsedRealtime() - markRealtime;
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public long getDuration() {
        return prepared ? duration : 0;
    }

    public int getBufferPercentage() {
        // Buffering is not modelled here. A prepared video with a known duration reports 100 at
        // once, and one with an unknown duration reports 0. The real view reports how much the
        // player has actually buffered.
        return prepared && duration != C.TIME_UNSET ? 100 : 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSeekCompletionListener(OnSeekCompletionListener listener) {
        onSeekCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void release() {
        ++generation;
        handler.removeCallbacksAndMessages(null);
        playing = false;
        prepared = false;
    }
}
