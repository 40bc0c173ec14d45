/*
 * Holds the reply to confirming an account link, where the AccLinkDetails key maps to a list of
 * nested AccLinkDetail entries. Each entry has its own equals, hashCode and toString. The outer
 * versions of these pass through the list, so comparing, hashing and printing a response reach
 * into every entry.
 */
package com.cysavio.android.models.accountLinkingConfirm

import com.cysavio.android.types.CysavioResponsePayload
import com.google.gson.annotations.SerializedName

/**
 * Api response class.
 */
class AccountLinkingConfirmResponse : CysavioResponsePayload{

    @SerializedName("AccLinkDetails")
    lateinit var accLinkDetails: List<AccLinkDetail>
    var message: String? = null
    lateinit var status: String
    private lateinit var timestamp: String
    @SerializedName("txnid")
    private lateinit var txnId: String
    private lateinit var ver: String

    /**
     * One linked account entry, whose four JSON keys follow the property names, so renaming a
     * property changes which key fills it.
     */
    class AccLinkDetail {

        lateinit var accRefNumber: String
        lateinit var customerAddress: String
        lateinit var linkRefNumber: String
        lateinit var status: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccLinkDetail) return false

            if (accRefNumber != other.accRefNumber) return false
            if (customerAddress != other.customerAddress) return false
            if (linkRefNumber != other.linkRefNumber) return false
            if (status != other.status) return false

            return true
        }

        /**
         * Uses the same 31-multiplier fold over the four fields in order. Every field is lateinit,
         * so an entry with any field left unset throws here, and in equals and toString too.
         */
        override fun hashCode(): Int {
            var result = accRefNumber.hashCode()
            result = 31 * result + customerAddress.hashCode()
            result = 31 * result + linkRefNumber.hashCode()
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String {
            return "AccLinkDetail(accRefNumber=$accRefNumber, customerAddress=$customerAddress, linkRefNumber=$linkRefNumber, status=$status)"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLinkingConfirmResponse) return false

        // List equality compares the entries pairwise in order, so the same details in a different
        // order do not match.
        if (accLinkDetails != other.accLinkDetails) return false
        if (message != other.message) return false
        if (status != other.status) return false
        if (timestamp != other.timestamp) return false
        if (txnId != other.txnId) return false
        if (ver != other.ver) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accLinkDetails.hashCode()
        // A null message adds 0 to the hash, which agrees with equals treating two null messages
        // as equal.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + txnId.hashCode()
        result = 31 * result + ver.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountLinkingConfirmResponse(accLinkDetails=$accLinkDetails, message=$message, status=$status, timestamp=$timestamp, txnId=$txnId, ver=$ver)"
    }
}
