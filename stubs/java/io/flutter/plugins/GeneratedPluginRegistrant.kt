// Stand-in for the registrant that Flutter's tool generates: it registers the app's plugins with
// the engine, and this project holds none.
package io.flutter.plugins

import io.flutter.embedding.engine.FlutterEngine

object GeneratedPluginRegistrant {
    @JvmStatic
    fun registerWith(flutterEngine: FlutterEngine) {
    }
}
