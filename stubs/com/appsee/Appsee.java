// Stand-in for com.appsee.Appsee of Appsee 2.x (com.appsee:appsee-android, vendor repository, not served): keeps the
// API key of the started session and the user id; records nothing.
package com.appsee;

import android.util.Log;

public final class Appsee {
    private static final String TAG = "Appsee";
    private static String apiKey;
    private static String userId;

    private Appsee() {
    }

    public static synchronized void start(String apiKey) {
        if (apiKey == null || apiKey.trim().isEmpty()) {
            Log.e(TAG, "Appsee API key is missing; session not started");
            return;
        }
        Appsee.apiKey = apiKey;
        Log.d(TAG, "Appsee session started");
    }

    public static synchronized void setUserId(String userId) {
        Appsee.userId = userId;
    }
}
