/*
 * Holds the reply to an account discovery request; every field except message is declared
 * non-null, and each discovered account carries four string fields.
 */
package com.cysavio.android.models.accountDiscover

import com.google.gson.annotations.SerializedName

data class AccountDiscoverResponse(
    var status: String,
    var message: String?,
    @SerializedName("DiscoveredAccounts")
    var discoveredAccounts: List<DiscoveredAccount>,
    var timestamp: String,
    @SerializedName("txnid")
    var txnId: String,
    var ver: String
) {

    data class DiscoveredAccount(
        @SerializedName("FIType")
        var fiType: String,
        var accRefNumber: String,
        var accType: String,
        var maskedAccNumber: String
    )
}
