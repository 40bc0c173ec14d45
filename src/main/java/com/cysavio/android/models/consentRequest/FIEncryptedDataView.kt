/*
 * Holds one encrypted entry with reference numbers, a masked account number, types and the
 * encrypted string; four annotations set JSON keys, for example accRefNumber and accType.
 */
package com.cysavio.android.models.consentRequest

import com.google.gson.annotations.SerializedName

data class FIEncryptedDataView(
    @SerializedName("linkRefNumber")
    private var linkReferenceNumber: String,

    @SerializedName("accRefNumber")
    private var accountReferenceNumber: String,

    @SerializedName("maskedAccNumber")
    private var maskedAccNumber: String,

    private var fiType: String,

    @SerializedName("accType")
    private var accountType: String,

    private var encryptedFI: String
)
