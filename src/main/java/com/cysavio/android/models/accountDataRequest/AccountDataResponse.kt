/*
 * Holds the reply to an account data request; only status is declared non-null, so any other field
 * may come back null.
 */
package com.cysavio.android.models.accountDataRequest

import com.google.gson.annotations.SerializedName

data class AccountDataResponse(
    var status: String,
    var message: String?,
    @SerializedName("ver") var version: String?,
    var timestamp: String?,
    @SerializedName("txnid") var transactionId: String?,
    @SerializedName("consentId") var consentId: String?,
    @SerializedName("sessionId") var sessionId: String?
)
