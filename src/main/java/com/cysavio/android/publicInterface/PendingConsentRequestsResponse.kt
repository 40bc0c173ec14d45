/*
 * Holds a reassignable, nullable list of ConsentDetail entries, where null and empty differ.
 */
package com.cysavio.android.publicInterface

data class PendingConsentRequestsResponse(
    var details: List<ConsentDetail>?
)
