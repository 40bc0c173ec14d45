/*
 * Holds one message record whose fields can all be reassigned. messageOriginatorName,
 * messageTimestamp and requestSessionId may be null, and messageAcked is stored as a String.
 */
package com.cysavio.android.publicInterface

import java.util.Date

data class OfflineMessageDetails(
    var userId: String,
    var messageId: String,
    var messageAcked: String,
    var messageOriginator: String,
    var messageOriginatorName: String?,
    var messageText: String,
    var messageTimestamp: Date?,
    var messageType: String,
    var requestConsentId: String,
    var requestSessionId: String?
)
