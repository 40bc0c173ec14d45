package com.cysavio.android.models.consentRequest.models

/**
 * Both bounds are raw strings in the API's date format; nothing here parses them.
 */
data class DataDateTimeRange(
    val from: String,
    val to: String
)
