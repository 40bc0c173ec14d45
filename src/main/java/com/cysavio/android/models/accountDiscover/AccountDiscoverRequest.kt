package com.cysavio.android.models.accountDiscover

import com.cysavio.android.publicInterface.FIPReferenceView
import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName as c_2

/**
 * Properties are val, so changes need copy(); fiTypes is the only field allowed to be null.
 */
data class AccountDiscoverRequest(
    @c_2("Customer")
    val customer: Customer,
    @c_2("FIPDetails")
    val fipDetails: FIPReferenceView,
    @c_2("FITypes")
    val fiTypes: List<String>?,
    val timestamp: String,
    @c_2("txnid")
    val txnId: String,
    val ver: String
): CysavioRequestPayload {

    /**
     * identifiers cannot be null, but an empty list is accepted.
     */
    data class Customer(
        @c_2("Identifiers")
        val identifiers: List<Identifier>,
        val id: String
    ) {

        /**
         * Each identifier needs all three strings; a List keeps duplicate entries as given.
         */
        data class Identifier(
            val category: String,
            val type: String,
            val value: String
        )
    }
}
