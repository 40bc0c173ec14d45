// Stand-in for the Flutter embedding's FlutterFragmentActivity (the Flutter engine can't be had
// here): a plain Android Activity that makes a FlutterEngine when created and hands it to
// configureFlutterEngine. Nothing is rendered and no Dart code runs.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterFragmentActivity : Activity() {
    /**
     * The engine made in onCreate; whoever plays the Dart side sends its calls through it.
     */
    var flutterEngine: FlutterEngine? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engine = FlutterEngine()
        flutterEngine = engine
        configureFlutterEngine(engine)
    }

    /**
     * The body is empty here, unlike Flutter's, whose default registers the generated plugins with
     * the engine.
     */
    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    }
}
