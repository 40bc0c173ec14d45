/*
 * Forwards debug messages straight to Android's Log.d, keeping tag and text unchanged.
 */
package co.belrabex.hypersnapsdk.utils

import android.util.Log

object HVLogUtils {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
