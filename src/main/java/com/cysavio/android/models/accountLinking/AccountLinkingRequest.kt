package com.cysavio.android.models.accountLinking

import com.cysavio.android.publicInterface.FIPReferenceView
import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Api request class.
 */
data class AccountLinkingRequest(
        @JsonName("Customer")
    private val customer: AccountLinkingRequest.Customer,
        @JsonName("FIPDetails")
    private val fipDetails: FIPReferenceView,
    private val timestamp: String,
        @JsonName("txnid")
    private val txnId: String,
    private val ver: String
) : CysavioRequestPayload {

    /**
     * Customer nests inside the request so the customer id and its accounts go out in one payload.
     * Only Accounts has a pinned JsonName key.
     */
    data class Customer(
        @JsonName("Accounts")
        private val accounts: List<Account>,
        private val id: String
    ) {

        /**
         * FIType is pinned by JsonName. The other three keys have no annotation, so renaming those
         * properties may change what is sent.
         */
        data class Account(
            @JsonName("FIType")
            private val fiType: String,
            private val accRefNumber: String,
            private val accType: String,
            private val maskedAccNumber: String
        )
    }
}
