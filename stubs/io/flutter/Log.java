// Stand-in for io.flutter.Log of the Flutter embedding (io.flutter:flutter_embedding_*, download.flutter.io, not
// served): the embedding's logger, writing to logcat.
package io.flutter;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
