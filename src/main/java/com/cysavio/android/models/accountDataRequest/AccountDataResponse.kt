package com.cysavio.android.models.accountDataRequest

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only status is non-null; every other field may be absent and must be null-checked.
 */
data class AccountDataResponse(
    var status: String,
    var message: String?,
    @c_2("ver") var version: String?,
    var timestamp: String?,
    @c_2("txnid") var transactionId: String?,
    @c_2("consentId") var consentId: String?,
    @c_2("sessionId") var sessionId: String?
)
