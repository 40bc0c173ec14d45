/*
 * Carries only a single non-null status string.
 */
package com.cysavio.android.publicInterface

data class ConsentHandleStatusResponse (
    val status: String
)
