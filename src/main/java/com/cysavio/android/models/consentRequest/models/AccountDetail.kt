/*
 * One linked account in JSON form. Only the account reference number is declared nullable, and
 * Gson does not enforce the non-null declarations on the other fields.
 */
package com.cysavio.android.models.consentRequest.models

import com.google.gson.annotations.SerializedName

data class AccountDetail(
    @SerializedName("FIType")
    val fiType: String,
    val fipId: String,
    @SerializedName("accType")
    val accountType: String,
    @SerializedName("accRefNumber")
    val accountReferenceNumber: String?,
    @SerializedName("maskedAccNumber")
    val maskedAccountNumber: String,
    @SerializedName("linkRefNumber")
    val linkReferenceNumber: String
)
