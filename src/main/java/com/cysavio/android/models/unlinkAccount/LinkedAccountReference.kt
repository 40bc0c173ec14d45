/*
 * Describes one linked account by customer address, link reference number and account reference
 * number. Gson maps the JSON keys "linkRefNumber" and "accountRefNumber" onto the longer field
 * names. There is no constructor or setter, so the fields are only populated by reflection.
 * Equality and hashing read all three `lateinit` fields, and throw if any is still unset.
 */
package com.cysavio.android.models.unlinkAccount

import com.google.gson.annotations.SerializedName

class LinkedAccountReference {
    private lateinit var customerAddress: String
    @SerializedName("linkRefNumber") private lateinit var linkReferenceNumber: String
    @SerializedName("accountRefNumber") private lateinit var accountReferenceNumber: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkedAccountReference) return false

        if (customerAddress != other.customerAddress) return false
        if (linkReferenceNumber != other.linkReferenceNumber) return false
        if (accountReferenceNumber != other.accountReferenceNumber) return false

        return true
    }

    /**
     * Combines the three string hashes in declaration order. Swapping the link and account numbers
     * usually changes the result, because each earlier term is multiplied by 31 again.
     */
    override fun hashCode(): Int {
        var result = customerAddress.hashCode()
        result = 31 * result + linkReferenceNumber.hashCode()
        result = 31 * result + accountReferenceNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinkedAccountReference(customerAddress=$customerAddress, " +
                "linkReferenceNumber=$linkReferenceNumber, " +
                "accountReferenceNumber=$accountReferenceNumber)"
    }
}
