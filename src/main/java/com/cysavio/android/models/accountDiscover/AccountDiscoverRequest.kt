/*
 * Holds the body of an account discovery request: a customer with a list of identifiers, the FIP
 * reference, optional FI types and the transaction metadata.
 */
package com.cysavio.android.models.accountDiscover

import com.cysavio.android.publicInterface.FIPReferenceView
import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

data class AccountDiscoverRequest(
    @SerializedName("Customer")
    val customer: Customer,
    @SerializedName("FIPDetails")
    val fipDetails: FIPReferenceView,
    @SerializedName("FITypes")
    val fiTypes: List<String>?,
    val timestamp: String,
    @SerializedName("txnid")
    val txnId: String,
    val ver: String
): CysavioRequestPayload {

    data class Customer(
        @SerializedName("Identifiers")
        val identifiers: List<Identifier>,
        val id: String
    ) {

        /**
         * Each identifier is three plain strings, category, type and value, with no checks on what
         * they contain.
         */
        data class Identifier(
            val category: String,
            val type: String,
            val value: String
        )
    }
}
