package com.cysavio.android.models.accountLinking

import com.cysavio.android.publicInterface.FIPReferenceView
import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

/**
 * Api request class.
 */
data class AccountLinkingRequest(
        @SerializedName("Customer")
    private val customer: AccountLinkingRequest.Customer,
        @SerializedName("FIPDetails")
    private val fipDetails: FIPReferenceView,
    private val timestamp: String,
        @SerializedName("txnid")
    private val txnId: String,
    private val ver: String
) : CysavioRequestPayload {

    /**
     * Customer nests inside the request so the customer id and its accounts go out in one payload.
     * Only Accounts has a pinned SerializedName key.
     */
    data class Customer(
        @SerializedName("Accounts")
        private val accounts: List<Account>,
        private val id: String
    ) {

        /**
         * FIType is pinned by SerializedName. The other three keys have no annotation, so renaming
         * those properties may change what is sent.
         */
        data class Account(
            @SerializedName("FIType")
            private val fiType: String,
            private val accRefNumber: String,
            private val accType: String,
            private val maskedAccNumber: String
        )
    }
}
