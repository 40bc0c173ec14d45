/*
 * Every field is nullable, so callers must handle any of them being absent.
 */
package com.cysavio.android.publicInterface

import java.util.Date

data class AccountDataRequestResponse(
    val transactionId: String?,
    val timestamp: Date?,
    val consentId : String?,
    val sessionId : String?
)
