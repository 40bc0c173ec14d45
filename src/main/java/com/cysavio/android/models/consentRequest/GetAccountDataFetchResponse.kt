/*
 * Receives a data fetch reply, with Gson filling the private fields from the JSON keys named in
 * @SerializedName or else from the field names. Equality, hashing and the text form cover all six
 * fields, and any lateinit field the JSON left unset makes them throw.
 */
package com.cysavio.android.models.consentRequest

import com.google.gson.annotations.SerializedName

class GetAccountDataFetchResponse {

    /**
     * The JSON key "FI" holds a list, and list equality compares elements in order, so two replies
     * match only when their FIDataView entries match pair by pair.
     */
    @SerializedName("FI")
    private lateinit var fi: List<FIDataView>

    private lateinit var status: String

    private var message: String? = null

    private lateinit var timestamp: String

    @SerializedName("ver")
    private lateinit var version: String

    @SerializedName("txnid")
    private lateinit var transactionId: String




    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAccountDataFetchResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (version != other.version) return false
        if (timestamp != other.timestamp) return false
        if (transactionId != other.transactionId) return false
        if (fi != other.fi) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // A null message adds 0, so after this step the running value is 31 times the status hash
        // plus 0.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + fi.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetAccountDataFetchResponse(" +
                "status=" + status + ", " +
                "message=" + message + ", " +
                "version=" + version + ", " +
                "timestamp=" + timestamp + ", " +
                "transactionId=" + transactionId + ", " +
                "fi=" + fi +
                ")"
    }
}
