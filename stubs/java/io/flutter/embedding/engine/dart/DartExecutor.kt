// Stand-in for the Flutter engine's DartExecutor: no Dart code runs, it only gives the messenger.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor {
    val binaryMessenger = BinaryMessenger()
}
