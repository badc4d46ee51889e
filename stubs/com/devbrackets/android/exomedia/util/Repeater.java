// Stand-in for ExoMedia 4.3.0 (com.devbrackets.android:exomedia; only 5.0.0 is served, a Kotlin rewrite without this API):
// Repeater calls its listener on the main thread every delay (33 ms by default) while it runs.
package com.devbrackets.android.exomedia.util;

import android.os.Handler;
import android.os.Looper;

public class Repeater {
    public interface RepeatListener {
        void onRepeat();
    }

    private static final int DEFAULT_REPEAT_DELAY = 33;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean running;
    private int repeatDelay = DEFAULT_REPEAT_DELAY;
    private RepeatListener listener;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (listener != null) listener.onRepeat();
            handler.postDelayed(this, repeatDelay);
        }
    };

    public void setRepeaterDelay(int milliSeconds) {
        repeatDelay = milliSeconds;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (running) return;
        running = true;
        handler.postDelayed(poll, repeatDelay);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(poll);
    }

    public void setRepeatListener(RepeatListener listener) {
        this.listener = listener;
    }
}
