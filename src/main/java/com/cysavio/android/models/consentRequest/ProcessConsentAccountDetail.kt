package com.cysavio.android.models.consentRequest

import com.google.gson.annotations.SerializedName as c_2

/**
 * The generated equality, hash and toString cover all seven properties, private ones included, so
 * toString prints every value.
 */
data class ProcessConsentAccountDetail(
       @c_2("linkRefNumber")
       private val linkReferenceNumber: String,
        @c_2("accType")
        private val accountType: String,
        @c_2("accRefNumber")
        private  val accountReferenceNumber: String,
        @c_2("maskedAccNumber")
        private val maskedAccountNumber: String,
        @c_2("FIType")
        private val fiType: String,
        private val fipId: String,
        private val fipName: String
)
