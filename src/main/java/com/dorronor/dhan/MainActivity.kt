/*
 * Hosts the Flutter UI and answers the "flavor" method channel: an "EXITAPP" call closes the app's
 * activities, and any other method gets the string "live".
 */
package com.dorronor.dhan

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity : FlutterFragmentActivity() {
    private val nativeTag = "Dhan_native"
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // Plugins are registered on this engine before the channel handler is attached.
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "flavor").setMethodCallHandler { call, result ->
            if(call.method == "EXITAPP")
            {
                // finishAffinity closes this activity and those below it in the same task.
                finishAffinity()
            }
            else {
                result.success("live")
            }
        }
    }
}
