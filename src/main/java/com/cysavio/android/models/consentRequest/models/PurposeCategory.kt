package com.cysavio.android.models.consentRequest.models

/**
 * The category of a consent purpose, e.g. "Personal Finance".
 */
data class PurposeCategory(
    val type: String
)
