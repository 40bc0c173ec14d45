/*
 * Identifier pair: a required id and a name that defaults to null.
 */
package com.cysavio.android.models.consentRequest

data class FinancialInformationEntityIdentifier(
    private val id: String,
    private val name: String? = null
)
