/*
 * Checks the app wiring under Robolectric: the manifest's application class sets up the SDK client
 * with itself as context and with its configured key and secret, and MainActivity's flavor channel
 * answers live to getFlavor and finishes the activity on EXITAPP.
 */
package com.dorronor.dhan

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.SdkClient

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartInitializesTheSdkClient() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(app is MainApp)
        assertSame(app, SdkClient.instance.context)
        assertEquals("YOUR_APP_KEY", SdkClient.instance.appKey)
        assertEquals("YOUR_APP_SECRET", SdkClient.instance.appSecret)
    }

    @Test
    fun flavorChannelAnswersLiveAndExitAppFinishes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val messenger = activity.flutterEngine!!.dartExecutor.binaryMessenger
        val replies = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) {
                replies += result
            }
        }

        // The reply list starts empty and is checked right after send, so one entry shows the
        // reply arrived during the send call.
        assertTrue(messenger.send("flavor", MethodCall("getFlavor"), result))
        assertEquals(listOf<Any?>("live"), replies)
        assertFalse(activity.isFinishing)

        messenger.send("flavor", MethodCall("EXITAPP"), result)
        assertTrue(activity.isFinishing)
        // The count stays at one, so EXITAPP finishes the activity without sending a success
        // reply.
        assertEquals(1, replies.size)
    }
}
