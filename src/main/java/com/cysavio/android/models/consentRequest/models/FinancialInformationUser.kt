package com.cysavio.android.models.consentRequest.models

/**
 * The FIU (Financial Information User) that asks for a consent.
 */
data class FinancialInformationUser(
    val id: String,
    val name: String
)
