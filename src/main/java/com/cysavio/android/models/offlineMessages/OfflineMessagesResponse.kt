package com.cysavio.android.models.offlineMessages

/**
 * Data of model for offline message api response from the server
 * @property status Status of the api response
 * @property message Message received from the api response
 * @property offlineMessages List of offline messages received from the server
 */
data class OfflineMessagesResponse(val status: String, val message: String?, val offlineMessages: List<OfflineMessage>?)
