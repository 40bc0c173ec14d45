package com.cysavio.android.models.consentRequest

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields are private; outside code reaches them only via generated equals, toString and copy.
 */
data class FIEncryptedDataView(
    @c_2("linkRefNumber")
    private var linkReferenceNumber: String,

    @c_2("accRefNumber")
    private var accountReferenceNumber: String,

    @c_2("maskedAccNumber")
    private var maskedAccNumber: String,

    private var fiType: String,

    @c_2("accType")
    private var accountType: String,

    private var encryptedFI: String
)
