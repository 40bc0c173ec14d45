/*
 * Request to process an account consent, sent with "ver", "FIU" and "FIPDetails" keys; as a data
 * class, its equality, hashing and toString come from the constructor values.
 */
package com.cysavio.android.models.consentRequest

import com.cysavio.android.types.CysavioRequestPayload

import com.google.gson.annotations.SerializedName

/**
 * version defaults to "1.1.2", so callers pass it only to send a different value; fipDetails may
 * be null.
 */
data class ProcessAccountConsentRequest(
        @SerializedName("ver")
        private val version: String = "1.1.2",
        private val consentHandleId: String,
        private val handleStatus: String,
        @SerializedName("FIU")
        private val fiu: FinancialInformationEntityIdentifier,
        @SerializedName("FIPDetails")
        private val fipDetails: List<ProcessConsentFIPDetail>?
) :CysavioRequestPayload
