/*
 * Holds a single reassignable reference string, and data-class equality compares only that string.
 */
package com.cysavio.android.publicInterface

data class ForgotHandleInitiateToken(
    var reference: String
)
