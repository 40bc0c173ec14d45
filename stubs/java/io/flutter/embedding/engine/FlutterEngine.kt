// Stand-in for the Flutter engine (it can't be had here): it holds only the Dart executor whose
// messenger carries method calls between the Dart side and the app's channels.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.dart.DartExecutor

/**
 * This takes no Context, unlike Flutter's FlutterEngine, whose constructors all need one.
 */
class FlutterEngine {
    val dartExecutor = DartExecutor()
}
