// Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, which the Flutter tool generates from the app's
// pubspec (absent here, so no plugin is known): registers the app's plugins with the engine; with no plugin listed
// there is nothing to add.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
