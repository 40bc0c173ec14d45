/*
 * Receives socket text messages and errors, where the error may be null.
 */
package com.cysavio.android

internal interface CysavioSocketListener {
    fun onMessage(text: String)
    fun onError(t: Throwable?)
}
