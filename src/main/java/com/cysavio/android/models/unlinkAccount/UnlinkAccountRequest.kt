/*
 * Defines the unlink-account request body, with JSON keys "ver", "txnid", "Account" and
 * "FIPDetails" mapped onto descriptive field names. The "Account" value is a nested
 * `LinkedAccountReference`, so equality and hashing here delegate to that class's own field
 * checks. Every field is private and `lateinit` with no setter, so an instance is only usable
 * after reflective filling. Touching any unset field in `equals`, `hashCode` or `toString` throws.
 */
package com.cysavio.android.models.unlinkAccount

import com.cysavio.android.models.consentRequest.models.FIPReference
import com.cysavio.android.types.CysavioRequestPayload

import com.google.gson.annotations.SerializedName

class UnlinkAccountRequest : CysavioRequestPayload {
    @SerializedName("ver") private lateinit var version: String
    private lateinit var timestamp: String
    @SerializedName("txnid") private lateinit var transactionId: String
    @SerializedName("Account") private lateinit var linkedAccountReference: LinkedAccountReference
    @SerializedName("FIPDetails") private lateinit var fipReferenceView: FIPReference

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnlinkAccountRequest) return false

        if (version != other.version) return false
        if (timestamp != other.timestamp) return false
        if (transactionId != other.transactionId) return false
        // Compares the nested account through `LinkedAccountReference.equals`, which itself
        // requires all three of its fields to be set.
        if (linkedAccountReference != other.linkedAccountReference) return false
        if (fipReferenceView != other.fipReferenceView) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + transactionId.hashCode()
        // Uses the nested reference's own hash, so its three fields feed into this result in their
        // own order.
        result = 31 * result + linkedAccountReference.hashCode()
        result = 31 * result + fipReferenceView.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnlinkAccountRequest(version=$version, timestamp=$timestamp, " +
                "transactionId=$transactionId, " +
                "linkedAccountReference=$linkedAccountReference, " +
                "fipReferenceView=$fipReferenceView)"
    }
}
