// Stand-in for io.flutter.embedding.engine.FlutterEngine of the Flutter embedding (not served): holds the
// DartExecutor through which platform channels talk. No Dart VM runs here.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * Context is ignored; Flutter's engine starts Dart with it.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
        dartExecutor.onDetachedFromJNI();
    }
}
