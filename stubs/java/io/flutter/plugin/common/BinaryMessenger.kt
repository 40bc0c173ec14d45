// Stand-in for Flutter's BinaryMessenger: calls pass as MethodCall objects, not encoded bytes.
package io.flutter.plugin.common

class BinaryMessenger {
    private val handlers = mutableMapOf<String, MethodChannel.MethodCallHandler>()

    /**
     * This keeps method-level handlers by channel name, while Flutter's BinaryMessenger is an
     * interface that takes byte-level message handlers.
     */
    fun setMethodCallHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /**
     * The Dart side's call on a named channel; the handler answers through result. Returns false
     * when no handler is set on that channel.
     */
    fun send(channel: String, call: MethodCall, result: MethodChannel.Result): Boolean {
        val handler = handlers[channel] ?: return false
        handler.onMethodCall(call, result)
        return true
    }
}
