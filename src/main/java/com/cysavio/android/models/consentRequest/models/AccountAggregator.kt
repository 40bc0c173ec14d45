package com.cysavio.android.models.consentRequest.models

/**
 * The account aggregator a consent names; only its id is sent.
 */
data class AccountAggregator(
    val id: String
)
