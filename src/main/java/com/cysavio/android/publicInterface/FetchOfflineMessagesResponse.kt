/*
 * Holds a reassignable, nullable list of OfflineMessageDetails, where null and empty differ.
 */
package com.cysavio.android.publicInterface

data class FetchOfflineMessagesResponse(
    var offlineMessages: List<OfflineMessageDetails>?
)
