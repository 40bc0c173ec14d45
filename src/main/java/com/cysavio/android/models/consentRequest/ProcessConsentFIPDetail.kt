/*
 * Groups the accounts chosen under one FIP, sent as the "FIP" and "Accounts" keys.
 */
package com.cysavio.android.models.consentRequest

import com.google.gson.annotations.SerializedName

data class ProcessConsentFIPDetail(
        @SerializedName("FIP")
        private val fip: FinancialInformationEntityIdentifier,
        @SerializedName("Accounts")
        private val accounts: List<ProcessConsentAccountDetail>
)
