package com.cysavio.android.models.consentRequest.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * accountReferenceNumber is the only nullable field, and every other field must be supplied.
 */
data class AccountDetail(
    @c_2("FIType")
    val fiType: String,
    val fipId: String,
    @c_2("accType")
    val accountType: String,
    @c_2("accRefNumber")
    val accountReferenceNumber: String?,
    @c_2("maskedAccNumber")
    val maskedAccountNumber: String,
    @c_2("linkRefNumber")
    val linkReferenceNumber: String
)
