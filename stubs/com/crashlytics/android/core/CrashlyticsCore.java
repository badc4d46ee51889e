// Stand-in for com.crashlytics.android.core.CrashlyticsCore of Crashlytics 2.10.1 (com.crashlytics.sdk.android,
// not served): the core kit; keeps the session's user id, log lines and logged exceptions on the device (no upload).
package com.crashlytics.android.core;

import android.content.Context;
import android.util.Log;
import io.fabric.sdk.android.Kit;
import java.util.ArrayList;
import java.util.List;

public class CrashlyticsCore extends Kit {
    static final String TAG = "CrashlyticsCore";
    private static final int MAX_LOG_LINES = 64;

    private final boolean disabled;
    private final List<String> logLines = new ArrayList<>();
    private final List<Throwable> loggedExceptions = new ArrayList<>();
    private String userIdentifier;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    protected void onStart(Context context) {
        Log.d(TAG, disabled ? "Crashlytics is disabled" : "Crashlytics started");
    }

    public synchronized void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, msg == null ? "null" : msg);
        if (disabled) return;
        // This keeps at most 64 lines and drops the oldest line first. The real kit limits the log
        // by size (64 KB) instead of by line count, and also deletes its oldest entries.
        if (logLines.size() == MAX_LOG_LINES) logLines.remove(0);
        logLines.add(priority + "/" + tag + " " + msg);
    }

    public synchronized void logException(Throwable throwable) {
        if (disabled) return;
        if (throwable == null) {
            Log.w(TAG, "Crashlytics is ignoring a request to log a null exception.");
            return;
        }
        loggedExceptions.add(throwable);
        Log.e(TAG, "Non-fatal exception logged", throwable);
    }

    public synchronized void setUserIdentifier(String identifier) {
        if (disabled) return;
        userIdentifier = identifier;
    }

    public static class Builder {
        private boolean disabled = false;

        public Builder disabled(boolean isDisabled) {
            disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
