/*
 * Wraps a single read-only reference string, and equality depends only on that value.
 */
package com.cysavio.android.publicInterface

data class LoginOtpReference(
    val reference: String
)
