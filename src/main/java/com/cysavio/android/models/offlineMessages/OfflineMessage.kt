package com.cysavio.android.models.offlineMessages

/**
 * Data model for offline message received in the b/w session
 */
data class OfflineMessage(val userId: String, val messageId: String, val messageAcked: String, val messageOriginator: String, val messageOriginatorName: String?, val messageText: String, val messageTimestamp: String, val messageType: String, val requestConsentId: String, val requestSessionId: String?)
