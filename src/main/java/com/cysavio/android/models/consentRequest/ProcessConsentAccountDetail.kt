/*
 * Describes one account inside a processed consent, with short JSON keys such as "linkRefNumber",
 * "accRefNumber" and "FIType"; every value is required and none has a default.
 */
package com.cysavio.android.models.consentRequest

import com.google.gson.annotations.SerializedName

data class ProcessConsentAccountDetail(
       @SerializedName("linkRefNumber")
       private val linkReferenceNumber: String,
        @SerializedName("accType")
        private val accountType: String,
        @SerializedName("accRefNumber")
        private  val accountReferenceNumber: String,
        @SerializedName("maskedAccNumber")
        private val maskedAccountNumber: String,
        @SerializedName("FIType")
        private val fiType: String,
        private val fipId: String,
        private val fipName: String
)
