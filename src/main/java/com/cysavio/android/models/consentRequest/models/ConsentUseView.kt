/*
 * Usage record for a consent: log URI, use count and last use time.
 */
package com.cysavio.android.models.consentRequest.models

data class ConsentUseView(
    val logUri: String,
    val count: Int,
    val lastUseDateTime: String
)
