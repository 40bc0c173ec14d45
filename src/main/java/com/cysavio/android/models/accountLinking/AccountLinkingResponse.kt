/*
 * Holds the reply to an account linking request. The JSON keys fill the properties, and equals,
 * hashCode and toString cover all seven properties. Two replies therefore match only when every
 * field is equal, including the private timestamp, txnId and ver.
 */
package com.cysavio.android.models.accountLinking

import com.cysavio.android.types.CysavioResponsePayload
import com.google.gson.annotations.SerializedName

/**
 * Api response class.
 */
class AccountLinkingResponse : CysavioResponsePayload{

    /**
     * AuthenticatorType and RefNumber have their JSON keys pinned by SerializedName, while the
     * keys without an annotation follow the property names.
     */
    @SerializedName("AuthenticatorType")
    lateinit var authenticatorType: String
    @SerializedName("RefNumber")
    lateinit var refNumber: String

    var message: String? = null
    lateinit var status: String
    private lateinit var timestamp: String
    @SerializedName("txnid")
    private lateinit var txnId: String
    private lateinit var ver: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLinkingResponse) return false

        if (authenticatorType != other.authenticatorType) return false
        if (refNumber != other.refNumber) return false
        if (message != other.message) return false
        if (status != other.status) return false
        if (timestamp != other.timestamp) return false
        if (txnId != other.txnId) return false
        if (ver != other.ver) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result = 31 * result + field hash. A null
        // message adds 0, and any lateinit field left unset makes this call throw.
        var result = authenticatorType.hashCode()
        result = 31 * result + refNumber.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + txnId.hashCode()
        result = 31 * result + ver.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountLinkingResponse(authenticatorType=$authenticatorType, refNumber=$refNumber, message=$message, status=$status, timestamp=$timestamp, txnId=$txnId, ver=$ver)"
    }
}
