/*
 * Launches MainActivity under Robolectric and sends two calls on the flavor method channel,
 * printing the flavor reply and whether EXITAPP left the activity finishing.
 */
package com.dorronor.dhan

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Plays the host's part (Robolectric starts MainApp from the manifest and launches MainActivity)
 * and the Dart side's (calls on the "flavor" channel). Run: mvn -B -q test -Dtest=AppExample
 */
@RunWith(RobolectricTestRunner::class)
class AppExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val messenger = activity.flutterEngine!!.dartExecutor.binaryMessenger
        val printReply = object : MethodChannel.Result {
            override fun success(result: Any?) = println("flavor reply: $result")
        }

        messenger.send("flavor", MethodCall("getFlavor"), printReply)
        // AppTest shows EXITAPP sends no success reply, so only the finishing state printed next
        // shows its effect.
        messenger.send("flavor", MethodCall("EXITAPP"), printReply)
        println("after EXITAPP the activity is finishing: ${activity.isFinishing}")
    }
}
