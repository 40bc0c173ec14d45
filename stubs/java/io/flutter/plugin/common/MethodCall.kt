// Stand-in for Flutter's MethodCall: the name of the method the Dart side calls.
package io.flutter.plugin.common

/**
 * This carries no arguments, unlike Flutter's MethodCall, which also holds them.
 */
class MethodCall(val method: String)
