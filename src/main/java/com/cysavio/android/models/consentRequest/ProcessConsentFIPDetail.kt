package com.cysavio.android.models.consentRequest

import com.google.gson.annotations.SerializedName as c_2

/**
 * Equality depends on the order of accounts as well as their contents.
 */
data class ProcessConsentFIPDetail(
        @c_2("FIP")
        private val fip: FinancialInformationEntityIdentifier,
        @c_2("Accounts")
        private val accounts: List<ProcessConsentAccountDetail>
)
